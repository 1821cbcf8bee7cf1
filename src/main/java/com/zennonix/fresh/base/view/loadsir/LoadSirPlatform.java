package com.zennonix.fresh.base.view.loadsir;

/**
 * The states a LoadSir-managed page can show.
 */
public enum LoadSirPlatform {
    LOADING, SUCCESS, NETERROR, EMPTY, ERROR
}
