/*
 * Holds a point with an integer type and builds smoothed closed outlines from landmark lists.
 * generateExtendedLandmarks walks each consecutive pair, plus the closing pair from last to first,
 * and has extend insert evenly spaced points that are shifted vertically.
 * generateExtendedLandmarksForDarkPath first derives a new contour from the input, then runs it
 * through the same closed-path extension with the shift always applied downward. Output lists
 * reuse the input Landmark objects, so later position changes affect both lists.
 */
package com.miratix.photo.editor.collage.maker.makeup.helper;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class Landmark {

    private final int id;
    private PointF point;

    public Landmark(PointF point, int id) {
        this.point = point;
        this.id = id;
    }

    /**
     * Each segment contributes its start plus count points, so the result has list.size() * (count
     * + 1) entries; for example, 3 landmarks with count 2 give 9. An empty list fails at get(-1),
     * and a single landmark yields count copies of its own point.
     */
    public static List<Landmark> generateExtendedLandmarks(List<Landmark> list, int count, int ratio, boolean invert) {
        List<Landmark> pathLandmarks = new ArrayList<>();
        int i = 0;
        while (i < list.size() - 1) {
            i++;
            pathLandmarks.addAll(extend(list.get(i - 1), list.get(i), count, ratio, invert));
        }
        // close the path from the last landmark back to the first
        pathLandmarks.addAll(extend(list.get(list.size() - 1), list.get(0), count, ratio, invert));
        return pathLandmarks;
    }

    /**
     * Needs at least 5 landmarks for subList(3, 5); a null or empty list returns null.
     */
    public static List<Landmark> generateExtendedLandmarksForDarkPath(List<Landmark> list, int count, int ratio) {
        if (list == null || list.size() == 0) {
            return null;
        }
        List<Landmark> pathLandmarks = new ArrayList<>();
        float vdx = list.get(0).getPosition().x - list.get(list.size() / 2).getPosition().x;
        float vdy = -(list.get(0).getPosition().y - list.get(list.size() / 2).getPosition().y);
        float nx = list.get(list.size() / 2).getPosition().x + ((float) (-vdx * 0.2d));
        float ny = list.get(list.size() / 2).getPosition().y + ((float) (vdy * 0.2d));
        Landmark lmk1 = new Landmark(new PointF(nx, ny), 37);
        pathLandmarks.add(list.get(0));
        pathLandmarks.add(new Landmark(new PointF(list.get(0).getPosition().x + ((float) (vdx * 0.2d)), list.get(0).getPosition().y + ((float) (vdy * 1.2d))), 37));
        // For a 6-point list, i runs 5 and 4, and each point is pushed away from its mirror (1 and
        // 2) by 1.5 times the x gap and 2 times the y gap.
        for (int i = list.size() - 1; i > list.size() / 2; i--) {
            pathLandmarks.add(new Landmark(new PointF(list.get(i).getPosition().x + ((float) ((list.get(i).getPosition().x - list.get(list.size() - i).getPosition().x) * 1.5d)), list.get(i).getPosition().y + ((list.get(i).getPosition().y - list.get(list.size() - i).getPosition().y) * 2.0f)), 43));
        }
        pathLandmarks.add(lmk1);
        pathLandmarks.addAll(list.subList(3, 5));
        return generateExtendedLandmarks(pathLandmarks, count, ratio, true);
    }

    // Interpolates count points between start and end, shifting each vertically by ratio percent of the y distance
    private static List<Landmark> extend(Landmark start, Landmark end, int count, int ratio, boolean invert) {
        List<Landmark> extendedPoints = new ArrayList<>();
        float deltaX = start.getPosition().x - end.getPosition().x;
        float deltaY = start.getPosition().y - end.getPosition().y;
        extendedPoints.add(start);
        int i = 0;
        while (i < count) {
            PointF point = new PointF();
            i++;
            // Point i sits at fraction i/(count+1) along the segment; with count 2 and x going
            // from 0 to 30, the points land at 10 and 20.
            point.x = start.getPosition().x - ((deltaX / (count + 1)) * i);
            point.y = start.getPosition().y - ((deltaY / (count + 1)) * i);
            // The offset is ratio percent of the vertical gap, so a gap of 40 with ratio 10 shifts
            // by 4. A vertical segment (deltaX 0) without invert gets no shift.
            if (deltaX < 0.0f && !invert) {
                point.y -= (Math.abs(deltaY) / 100.0f) * ratio;
            } else if (deltaX > 0.0f || invert) {
                point.y += (Math.abs(deltaY) / 100.0f) * ratio;
            }
            extendedPoints.add(new Landmark(point, 43));
        }
        return extendedPoints;
    }

    public PointF getPosition() {
        return this.point;
    }

    public void setPosition(PointF position) {
        this.point = position;
    }

    public void setPosition(float x, float y) {
        // Mutates the shared PointF, so every list holding this landmark sees the move.
        this.point.x = x;
        this.point.y = y;
    }

    public int getType() {
        return this.id;
    }
}
