package com.evvolin.djmusicplayer.model;

import java.io.Serializable;

/**
 * Element type of Share_Common.more_apps_data and of Category_Model's sub categories.
 */
public class SubCat_Model implements Serializable {
}
