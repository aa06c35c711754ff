/*
 * Builds a sphere mesh of vertex positions, texture coordinates and triangle indices, copies each
 * array into a direct native-order buffer, and hands the buffers to the object being loaded.
 * executeLoad uses the default generator, which has radius 18, 75 latitude bands and 150 longitude
 * segments. The same position and texcoord buffers are registered in both slot 0 and slot 1.
 */
package com.yy.videoplayer.vr;

import android.content.Context;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class VRSphere3D extends VRAbsObject3D {

	private static final String TAG = "VRSphere3D";
	
	private final static float PI = 3.1415927f;
	private final static float PI_2 = 1.5707964f;
	
	@Override
	protected void executeLoad(Context c) {
		generateSphere(this);
	}

	private static void generateSphere(VRAbsObject3D val_3d) {
		generateSphere(18f, 75, 150, val_3d);
	}
	
	private static void generateSphere( 
			float size, int scale_y, int scale_x, VRAbsObject3D val_3d) {
		final float scale_y_inv = 1f / scale_y;
		final float scale_x_inv = 1f / scale_x;
		
		// The grid has one more row and one more column than there are bands and segments, so the
		// seam column is duplicated and u can run from 0 to 1. With the defaults that is 76 * 151
		// = 11476 vertices, and the highest index still fits in a short.
		int num_vertices = (scale_y + 1) * (scale_x + 1);
		float[] vertices = new float[num_vertices * 3];
		float[] texcoords = new float[num_vertices * 2];
		short[] indices = new short[num_vertices * 6];

		int idxv = 0;
		int idxt = 0;
		for (short ii = 0; ii < (scale_y + 1); ii++) {
			for (short j = 0; j < (scale_x + 1); j++) {
				float x = (float) (Math.cos(2 * PI * j * scale_x_inv) * Math
						.sin(PI * ii * scale_y_inv));
				// This equals cos(PI * ii / scale_y), so row 0 sits at y = +1 (the top) and row
				// scale_y at y = -1; v runs from 1 at the top down to 0.
				float y = (float) -Math.sin(-PI_2
						+ (PI * ii * scale_y_inv));
				float z = (float) (Math.sin(2 * PI * j * scale_x_inv) * Math
						.sin(PI * ii * scale_y_inv));

				texcoords[idxt++] = j * scale_x_inv;
				texcoords[idxt++] = 1 - (ii * scale_y_inv);

				vertices[idxv++] = x * size;
				vertices[idxv++] = y * size;
				vertices[idxv++] = z * size;
			}
		}

		int idxi = 0;
		// Each grid cell becomes two triangles: (top-left, bottom-left, top-right) and (top-right,
		// bottom-left, bottom-right). With scale_x = 150 the row stride is 151, so cell (0,0)
		// yields 0,151,1 and 1,151,152.
		for (short ii = 0; ii < scale_y; ii++) {
			for (short j = 0; j < scale_x; j++) {
				indices[idxi++] = (short) (ii
						* ((short) scale_x + 1) + j);
				indices[idxi++] = (short) ((ii + 1)
						* ((short) scale_x + 1) + j);
				indices[idxi++] = (short) (ii
						* ((short) scale_x + 1) + (j + 1));
				indices[idxi++] = (short) (ii
						* ((short) scale_x + 1) + (j + 1));
				indices[idxi++] = (short) ((ii + 1)
						* ((short) scale_x + 1) + j);
				indices[idxi++] = (short) ((ii + 1)
						* ((short) scale_x + 1) + (j + 1));
			}
		}

		// to float buffer
		ByteBuffer b = ByteBuffer.allocateDirect(vertices.length * 4);
		// Native byte order lets the renderer read the floats directly; the position is then reset
		// to 0 so readers start at the first element.
		b.order(ByteOrder.nativeOrder());
		FloatBuffer fbv = b.asFloatBuffer();
		fbv.put(vertices);
		((Buffer) fbv).position(0);		

		b = ByteBuffer.allocateDirect(texcoords.length * 4);
		b.order(ByteOrder.nativeOrder());
		FloatBuffer fbt = b.asFloatBuffer();
		fbt.put(texcoords);
		((Buffer) fbt).position(0);

		ShortBuffer fbs = ByteBuffer.allocateDirect(indices.length * 2)
				.order(ByteOrder.nativeOrder()).asShortBuffer();
		fbs.put(indices);
		((Buffer) fbs).position(0);
		
		val_3d.setIndicesBuffer(fbs);
		val_3d.setTexCoordinateBuffer(0, fbt);
		val_3d.setTexCoordinateBuffer(1, fbt);
		val_3d.setVerticesBuffer(0, fbv);
		val_3d.setVerticesBuffer(1, fbv);
		val_3d.setNumIndices(indices.length);
	}
}
