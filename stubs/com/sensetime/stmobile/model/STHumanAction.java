// Stand-in for SenseTime STMobile (vendor only, native face detection): only the members this app calls; the native detector is not part of this build, so creating it fails.
package com.sensetime.stmobile.model;

/** What one frame's detection found: faces and bodies. */
public class STHumanAction {
    public int faceCount;
    public STMobileFaceInfo[] faces = new STMobileFaceInfo[0];
    public int bodyCount;
    public STMobileBodyInfo[] bodys = new STMobileBodyInfo[0];

    /** The faces' key points, or null without faces. */
    public STMobile106[] getMobileFaces() {
        if (faceCount == 0) {
            return null;
        }
        STMobile106[] result = new STMobile106[faceCount];
        for (int i = 0; i < faceCount; i++) {
            result[i] = faces[i].getFace();
        }
        return result;
    }

    /** The action turned by orientation (1 = 90, 3 = 270 degrees) in a width x height image. */
    public static STHumanAction humanActionRotate(int width, int height, int orientation, boolean mirror,
                                                  STHumanAction action) {
        if (action == null) {
            return null;
        }
        STHumanAction result = copy(action);
        for (int i = 0; i < result.faceCount; i++) {
            STMobile106 face = result.faces[i].getFace();
            if (face == null) {
                continue;
            }
            STPoint[] points = face.getPointsArray();
            STPoint[] turned = new STPoint[points.length];
            for (int k = 0; k < points.length; k++) {
                float x = points[k].getX();
                float y = points[k].getY();
                turned[k] = orientation == 1 ? new STPoint(height - 1 - y, x)
                        : orientation == 3 ? new STPoint(y, width - 1 - x)
                        : orientation == 2 ? new STPoint(width - 1 - x, height - 1 - y) : points[k];
            }
            result.faces[i].face106 = new STMobile106(turned, face.getScore());
        }
        return result;
    }

    /** The action mirrored left to right in an image of that width. */
    public static STHumanAction humanActionMirror(int width, STHumanAction action) {
        if (action == null) {
            return null;
        }
        STHumanAction result = copy(action);
        for (int i = 0; i < result.faceCount; i++) {
            STMobile106 face = result.faces[i].getFace();
            if (face == null) {
                continue;
            }
            STPoint[] points = face.getPointsArray();
            STPoint[] mirrored = new STPoint[points.length];
            for (int k = 0; k < points.length; k++) {
                mirrored[k] = new STPoint(width - 1 - points[k].getX(), points[k].getY());
            }
            result.faces[i].face106 = new STMobile106(mirrored, face.getScore());
        }
        return result;
    }

    private static STHumanAction copy(STHumanAction action) {
        STHumanAction result = new STHumanAction();
        result.faceCount = action.faceCount;
        result.faces = new STMobileFaceInfo[action.faces.length];
        for (int i = 0; i < action.faces.length; i++) {
            result.faces[i] = new STMobileFaceInfo();
            result.faces[i].face106 = action.faces[i].face106;
            result.faces[i].faceAction = action.faces[i].faceAction;
        }
        result.bodyCount = action.bodyCount;
        result.bodys = action.bodys;
        return result;
    }
}
