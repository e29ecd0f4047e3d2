package com.ralnevio.meilirizhao.base;

import android.app.Activity;
import android.os.Bundle;

import com.ralnevio.meilirizhao.core.ui.BindView;
import com.ralnevio.meilirizhao.core.ui.OActivityStack;

import java.lang.reflect.Field;

/**
 * Keeps the activity on OActivityStack while it lives, sets the root view, fills each
 * {@link BindView} field with its view, then calls initWidget.
 */
public abstract class BaseActivity extends Activity {
    protected BaseApplication mApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (BaseApplication) getApplication();
        OActivityStack.create().push(this);
        setRootView();
        for (Field field : getClass().getDeclaredFields()) {
            BindView bindView = field.getAnnotation(BindView.class);
            if (bindView != null) {
                field.setAccessible(true);
                try {
                    field.set(this, findViewById(bindView.id()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        initWidget();
    }

    public abstract void setRootView();

    public void initWidget() {
    }

    @Override
    protected void onDestroy() {
        OActivityStack.create().pop(this);
        super.onDestroy();
    }
}
