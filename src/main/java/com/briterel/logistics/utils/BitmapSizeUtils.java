/*
 * Downsamples an image file while decoding it, encodes a bitmap as JPEG bytes, and resolves a
 * content or file Uri to a filesystem path so that Uri-based calls can reach the file-based
 * decoder. Each toByte overload narrows its input to a path and target size, then passes through
 * resetBitmap and the bitmap encoder. The ImageView overloads take the view's measured size as the
 * target. Failures are printed and come back as null rather than thrown, except the
 * unmeasured-view check.
 */
package com.briterel.logistics.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapSizeUtils {

	/**
	 * Decodes in two passes over two separate streams. The first pass reads only the bounds, and
	 * the second decodes the pixels, subsampled when the target is smaller than the source in both
	 * dimensions.
	 */
	public static Bitmap resetBitmap(String srcPath, float width, float height) {

		Bitmap bitmap = null;
		InputStream is1 = null,is2 = null;
		try {
			is1 = new FileInputStream(new File(srcPath));
			// 只取图片的信息
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(is1, null, options);
			// A second stream is opened because the bounds-only decode has already consumed the
			// first one.
			is2 = new FileInputStream(new File(srcPath));
			// 是否超出限制
			if(width >= options.outWidth || height >= options.outHeight) {

				// If the target is as large as the source in either dimension, the image is
				// decoded at full size with no scaling.
				bitmap = BitmapFactory.decodeStream(is2, null, null);
			} else {
				// Worked example: a 4000x3000 source with a 1000x800 target gives xs = round(4.0)
				// = 4 and hs = round(3.75) = 4.
				int xs = Math.round(options.outWidth/width);
				int hs = Math.round(options.outHeight/height);


				// 得出缩放比例
				BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
				sampleOptions.inJustDecodeBounds = false;
				// Taking the smaller ratio keeps both decoded sides at or above the target. The
				// 4000x3000 example decodes at 1000x750.
				sampleOptions.inSampleSize = Math.min(xs, hs);

				// 得到bitmap
				bitmap = BitmapFactory.decodeStream(is2, null, sampleOptions);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				is1.close();
				is2.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Stays null if opening or decoding threw.
		return bitmap;
	}

	/**
	 * Encodes at JPEG quality 100. A null bitmap makes compress throw, and the catch then returns
	 * null.
	 */
	public static byte[] toByte(Bitmap bitmap) {
		byte[] byteArray = null;
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			byteArray = baos.toByteArray();
			// An empty encoding is reported as null, the same as a failure.
			if(byteArray != null && byteArray.length > 0) {
				return byteArray;
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static byte[] toByte(String srcPath, float width, float height) {
		Bitmap bitmap = resetBitmap(srcPath, width, height);
		return toByte(bitmap);
	}

	public static byte[] toByte(File file, float width, float height) {

		return toByte(resetBitmap(file.getAbsolutePath(), width, height));
	}

	/**
	 * If the Uri resolves to no path, building the File throws and this method returns null.
	 */
	public static byte[] toByte(Context context, Uri uri, float width, float height) {
		try {
			String path = getRealPathFromURI(context, uri);
			File file = new File(path);
			return toByte(file, width, height);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public static byte[] toByte(Context context, Uri uri, ImageView imageView) {
		// Measured sizes are zero until the view has been laid out, so this must run after layout.
		if(imageView.getMeasuredWidth() == 0 || imageView.getMeasuredHeight() == 0) {
			throw new RuntimeException("imageView inflate fail");
		}
		return toByte(context, uri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
	}

	public static byte[] toByte(String srcPath, ImageView imageView) {
		if(imageView.getMeasuredWidth() == 0 || imageView.getMeasuredHeight() == 0) {
			throw new RuntimeException("imageView inflate fail");
		}
		return toByte(srcPath, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
	}

	/**
	 * A Uri with no scheme or with the file scheme yields its path directly. A content Uri yields
	 * the MediaStore DATA column of the first row, and any other scheme or a failed lookup yields
	 * null.
	 */
	public static String getRealPathFromURI(Context context,Uri contentUri) {
		String path = null;
		if (contentUri != null) {
			String scheme = contentUri.getScheme();
			if (scheme == null)
				path = contentUri.getPath();
			else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
				path = contentUri.getPath();
			} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
				Cursor cursor = context.getContentResolver().query(contentUri,
						new String[] { MediaStore.Images.ImageColumns.DATA },
						null, null, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						int index = cursor
								.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
						if (index > -1) {
							path = cursor.getString(index);
						}
					}
					cursor.close();
				}
			}
		}
		return path;
	}
}
