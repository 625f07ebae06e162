/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): no liveness engine here; the SDK starts, but detection never finds a face, so liveness never passes. */
package com.baidu.idl.face.platform.model;

/** A captured face picture as Base64 text; never made by the stand-in (it finds no face). */
public class ImageInfo {
    private String base64;

    public String getBase64() {
        return base64;
    }
}
