package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import java.util.List;

/**
 * The exit screen's grid of listed apps: one cell per app with its name and an icon. The icon is a
 * fixed placeholder drawable (set in the cell layout); the icon addresses are not fetched.
 */
public class AppListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> names;

    public AppListAdapter(Context context, List<String> links, List<String> imageUrls, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvAppName)).setText(names.get(position));
        return convertView;
    }
}
