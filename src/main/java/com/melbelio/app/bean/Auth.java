/*
 * Holds a person's name, an identity number and three picture references as bindable strings. Each
 * setter stores its value and then fires notifyPropertyChanged with that property's id, so bound
 * form fields refresh.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class Auth extends BaseObservable{
    private String name;
    private String idNo;
    private String idFrontPic;
    private String idBackPic;
    /**
     * Like the other fields, this holds whatever string the caller sets, and nothing checks that
     * the picture it names exists.
     */
    private String idPic;

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * The explicit no-argument constructor leaves all fields null, and the object is filled only
     * through the setters.
     */
    public Auth() {
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(106);
    }
    @Bindable
    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
        // The id and picture properties each send their own distinct number, 73 to 76, while name
        // reuses 106 from the other beans.
        notifyPropertyChanged(75);
    }
    @Bindable
    public String getIdFrontPic() {
        return idFrontPic;
    }

    public void setIdFrontPic(String idFrontPic) {
        this.idFrontPic = idFrontPic;
        notifyPropertyChanged(74);
    }
    @Bindable
    public String getIdBackPic() {
        return idBackPic;
    }

    public void setIdBackPic(String idBackPic) {
        this.idBackPic = idBackPic;
        notifyPropertyChanged(73);
    }
    @Bindable
    public String getIdPic() {
        return idPic;
    }

    public void setIdPic(String idPic) {
        this.idPic = idPic;
        notifyPropertyChanged(76);
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and null ones appear as 'null'.
        return "Auth{" +
                "name='" + name + '\'' +
                ", idNo='" + idNo + '\'' +
                ", idFrontPic='" + idFrontPic + '\'' +
                ", idBackPic='" + idBackPic + '\'' +
                ", idPic='" + idPic + '\'' +
                '}';
    }
}
