/*
 * color cannot change after construction. selected is the only mutable field, read by ColorAdapter
 * to show the ring.
 */
package flc.ast.bean;

/**
 * A background colour swatch ("#RRGGBB") and whether it is the picked one.
 */
public class MyColorBean {
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
