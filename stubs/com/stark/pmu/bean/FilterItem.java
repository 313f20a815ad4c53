// Stand-in for the maker's photo-movie UI library (com.stark.pmu, not served): one row of the filter
// list (preview image, name, filter, selected mark).
package com.stark.pmu.bean;

import com.stark.photomovie.filter.IMovieFilter;

public class FilterItem {

    private final int imgRes;
    private final String name;
    private final FilterType type;
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The filter to hand to GLMovieRenderer.setMovieFilter. */
    public IMovieFilter initFilter() {
        return type;
    }
}
