/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): no liveness engine here; the SDK starts, but detection never finds a face, so liveness never passes. */
package com.baidu.idl.face.platform.model;

/** Face box of a detected face; never made by the stand-in (it finds no face). */
public class FaceExtInfo {
}
