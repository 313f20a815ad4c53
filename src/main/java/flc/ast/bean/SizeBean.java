/*
 * Describes one size choice as a title, a pixel width and height, and a ratio, all set by the
 * constructor and changeable through setters.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class SizeBean extends SelBean {

    private String title;
    private int widthPx;
    private int heightPx;
    /**
     * Boxed, so unlike the int sizes it may be null, and unboxing a null here would throw.
     */
    private Float ratioRate;

    /**
     * Stores the arguments unchecked: nothing ties ratioRate to widthPx and heightPx or requires
     * positive sizes.
     */
    public SizeBean(String title, int widthPx, int heightPx, Float ratioRate) {
        this.title = title;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.ratioRate = ratioRate;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public Float getRatioRate() {
        return ratioRate;
    }

    public String getTitle() {
        return title;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public void setHeightPx(int heightPx) {
        this.heightPx = heightPx;
    }

    public void setRatioRate(Float ratioRate) {
        this.ratioRate = ratioRate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidthPx(int widthPx) {
        this.widthPx = widthPx;
    }
}
