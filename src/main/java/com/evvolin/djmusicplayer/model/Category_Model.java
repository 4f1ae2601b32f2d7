/*
 * Serializable category record with public id, name and active-flag strings and a list of
 * SubCat_Model children, each also reachable through a getter and setter.
 */
package com.evvolin.djmusicplayer.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Category_Model implements Serializable {

    public String st_id;
    public String st_name;
    public String st_isactive;
    /**
     * Starts as an empty list, so getSub_category returns non-null unless setSub_category is given
     * null.
     */
    public ArrayList<SubCat_Model> al_subcategory = new ArrayList<>();


    public ArrayList<SubCat_Model> getSub_category() {
        return al_subcategory;
    }

    public void setSub_category(ArrayList<SubCat_Model> subcategory) {
        this.al_subcategory = subcategory;
    }

    public String getIs_active() {
        return st_isactive;
    }

    public void setIs_active(String isactive) {
        this.st_isactive = isactive;
    }


    public String getName() {
        return st_name;
    }

    public void setName(String name) {
        this.st_name = name;
    }

    public String getId() {
        return st_id;
    }

    public void setId(String id) {
        this.st_id = id;
    }

}
