/*
 * Renders one month as a fixed grid of 42 cells. The grid holds leading blanks before day one,
 * then the month's days with today captions and selection colours, then the following month's
 * first day numbers in gray. The constructor pads the list it is given in place, and
 * CalendarAdater indexes that same padded list by cell position.
 */
package briterel.logistics.mylibrary;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class GrideAdater extends BaseAdapter {
    /**
     * A value of 0 gives the start cell one caption and any other value gives it another;
     * CalendarAdater.setTag writes it.
     */
    int tag=1;
    /**
     * Index of this month's page, read back by CalendarAdater on a tap.
     */
    private int postion;
    class ViewHolder {
        TextView day;
        TextView message;
        View view;
    }
    private List<Day> list;

    public GrideAdater(List<Day> list,int postion,int tag) {
        this.list = list;
        // Calendar.DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4) gets three
        // leading nulls and day one becomes the fourth cell.
        int dayOfWeek = list.get(0).getDayOfWeek();
        for(int i=0;i<dayOfWeek-1;i++){
            list.add(0,null);
        }
        this.postion=postion;
        this.tag=tag;


    }

    public int getPostion() {
        return postion;
    }

    @Override
    public int getCount() {
        // 42 cells is enough for six seven-day weeks, and the padded list is at most 6 + 31 = 37
        // long.
        return 42;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cal, viewGroup, false);
            vh.day = (TextView) view.findViewById(R.id.tv_day);
            vh.message=(TextView)view.findViewById(R.id.tv_message);
            vh.view=view;
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Every branch sets text and background, because recycled cells keep whatever the previous
        // position drew.
        try{
            Day day = list.get(i);
            if(list.get(i)==null){
                vh.day.setText("");
                vh.message.setText("");
                vh.view.setBackgroundColor(Color.WHITE);
            }else {
                vh.day.setText(day.getName());
                int isToday = day.getIsToday();
                // Offsets 0, 1 and 2 from today get red numbers and a caption; today also gets a
                // tinted background.
                if(isToday==0||isToday==1||isToday==2){
                    vh.day.setTextColor(Color.RED);

                    if(isToday==0){
                        vh.message.setText("今天");
                        vh.message.setTextColor(Color.WHITE);

                        vh.view.setBackgroundColor(Color.parseColor("#759ff6"));
                    }else if(isToday==1){
                        vh.message.setText("明天");
                        vh.message.setTextColor(Color.GRAY);

                        vh.view.setBackgroundColor(Color.WHITE);

                    }else if(isToday==2){
                        vh.message.setText("后天");
                        vh.message.setTextColor(Color.GRAY);
                        vh.view.setBackgroundColor(Color.WHITE);

                    }
                }else {
                    vh.day.setTextColor(Color.BLACK);
                    vh.message.setText("");
                    vh.view.setBackgroundColor(Color.WHITE);
                }
                // Selection states are checked after the today styling so they override it; a past
                // day is grayed last.
                if(day.isStartSelect()){
                    if(tag==0){
                        vh.message.setText("入住");
                    }else {
                        vh.message.setText("预定");
                        vh.message.setTextColor(Color.WHITE);

                    }
                    vh.day.setTextColor(Color.WHITE);
                    vh.view.setBackgroundColor(Color.parseColor("#0a79f0"));

                }
                if(day.isEndSelect()){
                    vh.day.setTextColor(Color.WHITE);
                    vh.message.setText("离开");
                    vh.view.setBackgroundColor(Color.parseColor("#0a79f0"));

                }
                if(day.isMeddle()){
                    vh.day.setTextColor(Color.WHITE);
                    vh.view.setBackgroundColor(Color.parseColor("#759ff6"));

                }

                if(day.getIsToday()<0){
                    vh.day.setTextColor(Color.GRAY);
                }

            }


        }catch (IndexOutOfBoundsException  e){
                // Positions beyond the padded list show the next month's day numbers: with a list
                // of 33, position 33 shows 1 and position 35 shows 3.
                vh.day.setTextColor(Color.GRAY);
                vh.day.setText((i-list.size()+1)+"");
                vh.message.setText("");
                vh.view.setBackgroundColor(Color.WHITE);

        }


        return view;


    }
}
