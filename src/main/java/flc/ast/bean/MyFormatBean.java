/*
 * Plain holder: name is fixed at construction, while format and selected are public fields that
 * callers may reassign.
 */
package flc.ast.bean;

/**
 * A target video format: shown name and file suffix.
 */
public class MyFormatBean {
    private String name;
    public String format;
    public boolean selected;

    public MyFormatBean(String name, String format, boolean selected) {
        this.name = name;
        this.format = format;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
