package com.ralnevio.meilirizhao.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralnevio.meilirizhao.R;

/**
 * Lists the post kinds (R.array.post_kinds); a pick goes to the callback with its index.
 */
public class PostSelectDialog extends Dialog {
    private Callback callback;

    public PostSelectDialog(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
                context.getResources().getStringArray(R.array.post_kinds)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callback.onSelect(position);
            }
        });
        setContentView(listView);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSelect(int which);
    }
}
