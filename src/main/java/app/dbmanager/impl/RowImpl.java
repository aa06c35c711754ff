/*
 * Read-only view over a decoded RowData; each getter looks up the column id in the matching map
 * and returns a fixed default when the id is absent.
 */
package app.dbmanager.impl;

import com.elretec.db.IRow;

public class RowImpl implements IRow {

	public RowData data;
	public RowImpl(RowData data) {
		this.data = data;
	}
	@Override
	public void dump() {
		// blobValues is not printed here.
		System.out.println(data.intValues);
		System.out.println(data.boolValues);
		System.out.println(data.byteValues);
		System.out.println(data.stringValues);
		
	}

	@Override
	public byte[] getBlob(int id) {

		if(data.blobValues.containsKey(id)){
			return data.blobValues.get(id);
		}
		// A missing blob yields a one-byte array holding zero, not null or a zero-length array.
		return new byte[]{0};
	}

	@Override
	public boolean getBool(int columnId) {
		if(data.boolValues.containsKey(columnId)){
			return data.boolValues.get(columnId);
		}
		return false;
	}

	@Override
	public byte getByte(int columnId) {
		if(data.byteValues.containsKey(columnId)){
			return data.byteValues.get(columnId);
		}
		return 0;
	}

	@Override
	public int getInt32(int columnId) {
		if(data.intValues.containsKey(columnId)){
			return (int) data.intValues.get(columnId);
		}
		return 0;
	}

	@Override
	public String getString(int columnId) {
		if(data.stringValues.containsKey(columnId)){
			return data.stringValues.get(columnId);
		}
		return "";
	}

}
