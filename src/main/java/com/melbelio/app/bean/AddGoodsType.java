/*
 * Holds the name, sort value and hidden flag of a goods category as bindable strings. Each setter
 * stores its value and then notifies with the same ids that AddGoods uses for its name, sort and
 * hide properties.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AddGoodsType extends BaseObservable {

    private String name		;//	类目名称
    private String sort ;		//	排序
    /**
     * The hidden flag is free text, not a boolean, so any string a caller sets is kept as it is.
     */
    private String hide		;//	是否隐藏

    @Override
    public String toString() {
        return "AddGoodsType{" +
                "name='" + name + '\'' +
                ", sort='" + sort + '\'' +
                ", hide='" + hide + '\'' +
                '}';
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        // 160 is the same id AddGoods.setSort sends, so a listener that filters on that id reacts
        // to either class.
        this.sort = sort;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
        notifyPropertyChanged(69);
    }
}
