package com.garvato.business.profile;

/**
 * A user's entertainment profile, as ShenquPersonInfoHandler.EntInfoListener hands it on. Its
 * callers read no field of it yet.
 */
public class EntUserInfo {
}
