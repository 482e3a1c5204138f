/*
 * Adapts a String array for an AdapterView: each row shows the string next to a rounded badge
 * drawn from its first character, and the row position doubles as the item id.
 */
package px.peasx.global.uiutils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import px.peasx.global.R;

public class Arr_SimpleAdptor extends BaseAdapter {

    Context context;
    String[] list;

    public Arr_SimpleAdptor(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Logs on every call, and AdapterView calls this often while laying out, so repeated log
        // lines are normal.
        Log.d("list_size","list size: "+list.length);
        return list.length;
    }

    @Override
    public Object getItem(int i) {
        return list[i];
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so an id matches the same string only while the array stays
        // unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A row is inflated only when none is handed back for reuse; text and badge are set on
        // every call.
        if (view == null) {
            view = inflater.inflate(R.layout.simple_list_item2, viewGroup, false);
        }
        ImageView list_image = view.findViewById(R.id.list_image);
        TextView l_listItem = view.findViewById(R.id.list_item_key);

        l_listItem.setText(""+list[i]);
        // Each entry needs at least one character, since the badge text comes from charAt(0).
        TextDrawables.roundRect().draw(list_image, String.valueOf(list[i].charAt(0)));
        return view;
    }
}
