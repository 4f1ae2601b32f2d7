package com.evvolin.djmusicplayer.model;

/**
 * Element type of Share_Common's ad lists.
 */
public class Ad_Model {
}
