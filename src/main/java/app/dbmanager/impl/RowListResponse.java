/*
 * Decodes a multi-row reply. It wraps the bytes in a little-endian buffer, lets the parent parse
 * its part and reads a row count. It then decodes that many RowData entries from the same buffer,
 * one after another, into RowImpl objects.
 */
package app.dbmanager.impl;

import android.util.Log;

import com.elretec.db.IRow;

import app.packet.BinaryMessage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

// 二进制对象结构
public class RowListResponse extends BinaryMessage {
	
	public List<IRow> rows = new ArrayList<IRow>();

	@Override
	public void unmarshall(byte[] data) {

		if(0==data.length){
			Log.i("YYSDK","get rows error...");
			return;
		}
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		//先调用父类实现的解析
		super.unmarshall(buffer);
		
		int size = popInt();
		// 会返回多行
		for(int i = 0; i < size; i++){
		
			RowData rowdata = new RowData();
			rowdata.unmarshall(buffer);
			
			rows.add(new RowImpl(rowdata));
		}
	}

}
