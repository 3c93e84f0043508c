/*
 * Holds two FileSupervision results, one named sideStation and one named tour.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.FileSupervision;

public class FileSearchInfo {

    public FileSupervision sideStation;
    public FileSupervision tour;
}
