/*
 * Holds six string fields describing an app entry, filled once by the constructor and afterwards
 * readable and replaceable one by one through getters and setters.
 */
package com.evvolin.djmusicplayer.model;

public class AllAppData {
    /**
     * All six fields share one declaration and package-private access, so code in this package can
     * bypass the accessors.
     */
    String App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc;

    /**
     * Every parameter is a String, so passing two arguments in swapped order compiles and silently
     * stores values under the wrong fields.
     */
    public AllAppData(String app_Id, String app_PackageName, String app_Logo, String app_Name, String app_Promo, String app_Desc) {
        this.App_Id = app_Id;
        this.App_PackageName = app_PackageName;
        this.App_Logo = app_Logo;
        this.App_Name = app_Name;
        this.App_Promo = app_Promo;
        this.App_Desc = app_Desc;
    }


    public String getApp_Id() {
        return App_Id;
    }

    public void setApp_Id(String app_Id) {
        this.App_Id = app_Id;
    }

    public String getApp_PackageName() {
        return App_PackageName;
    }

    public void setApp_PackageName(String app_PackageName) {
        this.App_PackageName = app_PackageName;
    }

    public String getApp_Logo() {
        return App_Logo;
    }

    public void setApp_Logo(String app_Logo) {
        this.App_Logo = app_Logo;
    }

    public String getApp_Name() {
        return App_Name;
    }

    public void setApp_Name(String app_Name) {
        this.App_Name = app_Name;
    }

    public String getApp_Promo() {
        return App_Promo;
    }

    public void setApp_Promo(String app_Promo) {
        this.App_Promo = app_Promo;
    }

    public String getApp_Desc() {
        return App_Desc;
    }

    public void setApp_Desc(String app_Desc) {
        this.App_Desc = app_Desc;
    }
}
