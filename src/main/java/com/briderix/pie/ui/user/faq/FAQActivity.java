/*
 * Shows a help screen whose list view is backed by a tree adapter over the items list, then sets
 * the title text and registers click handlers on four views. onCreate runs list setup before the
 * title step, which looks up the same list view again. Of the registered views, only a_w has an
 * action, which closes the screen.
 */
package com.briderix.pie.ui.user.faq;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briderix.pie.R;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.ui.user.faq.bean.FaqTreeAdapterBase;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends BaseActivity implements View.OnClickListener {

    private FaqTreeAdapterBase adapter;
    /**
     * Starts empty and is passed to the adapter constructor, so the list opens with no entries
     * unless something fills it.
     */
    private final List<Object> items = new ArrayList<>();
    private ListView treeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        initTreeView();
        initTitle();
        initClickListeners();
    }

    protected void initTreeView(){
        treeView = findViewById(R.id.id_tree);
        // If the adapter constructor throws, the stack trace is printed rather than rethrown, so
        // onCreate carries on to the title and click setup.
        try {
            adapter = new FaqTreeAdapter<>(treeView, this, items, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        treeView.setAdapter(adapter);
    }

    protected void initTitle(){
        TextView textView = findViewById(com.briderix.pie.R.id.bmd);
        textView.setText("常见问题");
        treeView = findViewById(R.id.id_tree);
    }

    protected void initClickListeners() {
        findViewById(com.briderix.pie.R.id.a_w).setOnClickListener(this);
        findViewById(R.id.layout_kefu).setOnClickListener(this);
        findViewById(R.id.layout_feedback).setOnClickListener(this);
        findViewById(R.id.layout_uplog).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from every registered view arrive here, but only a_w has a branch.
        if(view.getId() == com.briderix.pie.R.id.a_w) {
            finish();
        }
    }


}
