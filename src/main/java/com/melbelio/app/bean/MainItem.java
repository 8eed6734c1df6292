/*
 * Describes one item by an icon int, a titleRes int, a title String and a Class reference. The
 * first three are observable through data binding, while the Class is a plain property whose
 * setter notifies nobody.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MainItem extends BaseObservable {

    private int icon;

    /**
     * titleRes and title are independent; setting one does not clear the other, so both may hold
     * values at once.
     */
    private int titleRes;

    private String title;

    private Class<?> IntentClazz;

    @Override
    public String toString() {
        return "MainItem{" +
                "icon=" + icon +
                ", titleRes=" + titleRes +
                ", title='" + title + '\'' +
                ", IntentClazz=" + IntentClazz +
                '}';
    }

    public Class<?> getIntentClazz() {
        return IntentClazz;
    }

    public void setIntentClazz(Class<?> intentClazz) {
        IntentClazz = intentClazz;
    }

    @Bindable
    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        notifyPropertyChanged(189);
    }

    @Bindable
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(188);
    }
}
