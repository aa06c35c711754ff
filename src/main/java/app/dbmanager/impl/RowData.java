/*
 * Decodes one row from a binary message into five maps keyed by column id, one map per value type.
 * Both unmarshall overloads read the same layout after the parent's parsing. For ints, bytes,
 * bools, blobs and strings, in that order, they read a count followed by that many id/value pairs.
 */
package app.dbmanager.impl;

import android.util.Log;

import app.packet.BinaryMessage;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

// 二进制对象结构
public class RowData extends BinaryMessage {
	
	public Map<Integer,Integer> intValues = new HashMap<Integer, Integer>();
	public Map<Integer,Byte> byteValues = new HashMap<Integer, Byte>();
	public Map<Integer,Boolean> boolValues = new HashMap<Integer, Boolean>();
	public Map<Integer,String> stringValues = new HashMap<Integer, String>();
	public Map<Integer,byte[]> blobValues = new HashMap<Integer, byte[]>();
	
	@Override
	public void unmarshall(byte[] data) {
		
		// An empty array means no such row; the maps stay empty, so RowImpl getters all return
		// their defaults.
		if(0==data.length){
			Log.i("YYSDK","no such row...");
			return;
		}

		//先调用父类实现的解析
		super.unmarshall(data);
		
		int temp = 0, i = 0;
		// Example: a count of 2 followed by the pairs (1, 10) and (5, 20) fills intValues with
		// {1=10, 5=20}; a repeated id keeps the later value.
		temp = popInt();
		for (i=0; i<temp; i++) {
			intValues.put(popInt(), popInt());
		}	
		
		temp = popInt();
		for (i=0; i<temp; i++) {
			byteValues.put(popInt(), popByte());
		}
		
		temp = popInt();
		for (i=0; i<temp; i++) {
			boolValues.put(popInt(), popBool());
		}
		
		temp = popInt();
		for (i=0; i<temp; i++) {
			blobValues.put(popInt(), popBytes());
		}
		
		temp = popInt();
		for (i=0; i<temp; i++) {
			stringValues.put(popInt(),popString16UTF8());
		}
	}
	
	@Override
	public void unmarshall(ByteBuffer data) {

		//先调用父类实现的解析
		super.unmarshall(data);
		
		// Unlike the byte[] path, this overload pops a header itself before the counts;
		// RowListResponse calls it once per row on one shared buffer.
		popHeader();
		
		int temp = 0, i = 0;
		temp = popInt();
		for (i=0; i<temp; i++) {
			intValues.put(popInt(), popInt());
		}	
		
		temp = popInt();
		for (i=0; i<temp; i++) {
			byteValues.put(popInt(), popByte());
		}
		
		temp = popInt();
		for (i=0; i<temp; i++) {
			boolValues.put(popInt(), popBool());
		}
		
		temp = popInt();
		for (i=0; i<temp; i++) {
			blobValues.put(popInt(), popBytes());
		}
		
		temp = popInt();
		for (i=0; i<temp; i++) {
			stringValues.put(popInt(),popString16UTF8());
		}
	}
	
}
