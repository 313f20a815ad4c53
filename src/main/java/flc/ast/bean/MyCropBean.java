/*
 * Plain holder: name is fixed at construction, while imgId, ratio and selected are public fields
 * callers can change in place.
 */
package flc.ast.bean;

/**
 * A crop option: name, icon, width/height ratio (-1 = original) and whether it is picked.
 */
public class MyCropBean {
    private String name;
    public int imgId;
    public float ratio;
    public boolean selected;

    public MyCropBean(String name, int imgId, float ratio, boolean selected) {
        this.name = name;
        this.imgId = imgId;
        this.ratio = ratio;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
