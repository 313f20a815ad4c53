/*
 * Holds one named category with a list of IdPhotosBean entries, each pairing a name with two
 * integer width/height pairs and an int res. Both classes extend SelBean, so each object carries
 * that base's state next to these fields, and every value moves only through unchecked getters and
 * setters.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
public class ClassifyBean extends SelBean {

    private String name;
    /**
     * Null until setIdPhotos runs; getIdPhotos hands back this same list, so edits made through it
     * change this category.
     */
    private List<IdPhotosBean> idPhotos;

    @Keep
    public static class IdPhotosBean extends SelBean {

        private String name;
        private int cyH;
        private int cyW;
        private int pixelH;
        private int pixelW;
        private int res;

        public int getCyH() {
            return cyH;
        }

        public int getCyW() {
            return cyW;
        }

        public String getName() {
            return name;
        }

        public int getPixelH() {
            return pixelH;
        }

        public int getPixelW() {
            return pixelW;
        }

        public int getRes() {
            return res;
        }

        public void setCyH(int cyH) {
            this.cyH = cyH;
        }

        public void setCyW(int cyW) {
            this.cyW = cyW;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPixelH(int pixelH) {
            this.pixelH = pixelH;
        }

        public void setPixelW(int pixelW) {
            this.pixelW = pixelW;
        }

        public void setRes(int res) {
            this.res = res;
        }
    }


    public List<IdPhotosBean> getIdPhotos() {
        return idPhotos;
    }

    public String getName() {
        return name;
    }

    public void setIdPhotos(List<IdPhotosBean> idPhotos) {
        this.idPhotos = idPhotos;
    }

    public void setName(String name) {
        this.name = name;
    }
}
