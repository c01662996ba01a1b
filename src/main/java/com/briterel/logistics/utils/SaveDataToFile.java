/*
 * Accumulates byte chunks in one static 5,120,000-byte buffer and dumps the filled part to a new
 * timestamp-named .data file. The expected order is clearBuffer, then writeBuffer any number of
 * times, then writeFile. All callers share the buffer and its offset.
 */
package com.briterel.logistics.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 　　* @Description:  将数据存储到文件中
 */ 

public class SaveDataToFile {

   private static File file;
    /**
     * 100 * 512 * 100 = 5,120,000 bytes. The total of all writeBuffer lengths since the last clear
     * must stay within this, or arraycopy throws.
     */
    private static int buffer_size=100*512*100;
    private static byte[] buffer= new byte[buffer_size];
    private  static  String filePath="/sdcard/speak_pcm/";
  private static int dataOffSet=0;

    /**
 　　* @Description: 清除缓冲区
     * void
 */ 
    public static  void clearBuffer(){
    	// Zeroes only the bytes written since the last clear, then rewinds the offset.
    	if(dataOffSet>0){
    		for(int i=0;i<dataOffSet;i++){
    			buffer[i] =0;
    		}
    		dataOffSet=0;
    	}
    }
    /**
 　　* @Description: 数据写到缓冲区中
 　　* @param: @param buffer
 　　* @param: @param len
 　　* @return: void
 */ 
    public static  void writeBuffer(byte[] buffer, int len){
    	if(len>0){
    		// Appends the chunk after the data already held, and non-positive lengths are ignored.
    		System.arraycopy(buffer, 0, SaveDataToFile.buffer, dataOffSet, len);
    		dataOffSet+=len;
    	}
        
    }

    /**
 　　* @Description: 将数据存到文件中
 */ 
    public static  void  writeFile(){
        File file = new File(filePath);

        // mkdir creates only the last directory level.
        if (!file.exists()){
            file.mkdir();
        }
        String fileName = filePath + System.currentTimeMillis()+".data";
        file =  new File(fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            // Writes bytes 0 to dataOffSet. The offset is not reset here, so a later writeFile
            // includes this data again.
            fos.write(buffer, 0, dataOffSet);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
