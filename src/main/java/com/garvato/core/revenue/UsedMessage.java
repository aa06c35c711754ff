/*
 * Decodes a binary message about a prop passing from one user to another, reading a fixed sequence
 * of fields after the fields that RevenueServiceResponse reads. The constructor parses the raw
 * bytes at once, so every field is filled when the object is built. isSendGift and isReceiveGift
 * compare the parsed sender and receiver uids with the logged-in user through the auth core.
 * propUrl and propName are never read from the bytes.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import app.core.CoreManager;

@DontProguardClass
public class UsedMessage extends RevenueServiceResponse {

	public final static long URI = 4042323043L;
	public long uid;
	public String user_nick_name;
	public long recv_uid;
	public String recv_nick_name;
	public long props_id;
	public long props_count;
	public short version;
	public String expand;
	public short business_type;
	public long real_recv_uid;
	public String recv_yy_num;
	public String real_recv_yy_num;
	public String real_recv_nick_name;
	public long props_currency_amount;
	public String user_yy_num;

	/**
	 * unmarshall never assigns propUrl or propName, so both stay null unless code outside this
	 * class sets them.
	 */
	public String propUrl;

	public String propName;

	/**
	 * Builds a fresh reader over the same bytes and calls unmarshall, which runs super.unmarshall
	 * first so that the reader is past the base fields before this class's fields are read.
	 */
	public UsedMessage(byte[] originResData) {
		super(originResData);
		ProtoReader protoReader = new ProtoReader(originResData);
		this.unmarshall(protoReader);
	}

	@Override
	public void marshall(ProtoWriter protoWriter) {
		super.marshall(protoWriter);
	}

	@Override
	public void unmarshall(ProtoReader protoReader) {
		super.unmarshall(protoReader);
		// The read order must match the wire layout exactly, because each read advances the
		// reader. Unsigned 32-bit values are widened into long, so 4294967295 stays positive.
		this.uid = protoReader.readUint32().longValue();
		this.user_yy_num = protoReader.readString();
		this.user_nick_name = protoReader.readString();
		this.recv_uid = protoReader.readUint32().longValue();
		this.recv_yy_num = protoReader.readString();
		this.recv_nick_name = protoReader.readString();
		// shortValue keeps only the low 16 bits, so a wire value of 40000 is stored as -25536; the
		// same applies to version.
		this.business_type = protoReader.readUint16().shortValue();
		this.props_id = protoReader.readUint32().longValue();
		this.props_count = protoReader.readUint32().longValue();
		this.version = protoReader.readUint16().shortValue();
		this.expand = protoReader.readString();
		this.real_recv_uid = protoReader.readUint32().longValue();
		this.real_recv_yy_num = protoReader.readString();
		this.real_recv_nick_name = protoReader.readString();
		this.props_currency_amount = protoReader.readUint32().longValue();
	}

	/**
	 * Checks recv_uid, not real_recv_uid.
	 */
	public boolean isReceiveGift() {
		return CoreManager.getAuthCore().isMe(recv_uid);
	}

	public boolean isSendGift() {
		return CoreManager.getAuthCore().isMe(uid);
	}

	@Override
	public String toString() {
		return "UsedMessage{" +
				"uid=" + uid +
				", user_nick_name='" + user_nick_name + '\'' +
				", recv_uid=" + recv_uid +
				", recv_nick_name='" + recv_nick_name + '\'' +
				", props_count=" + props_count +
				", propName='" + propName + '\'' +
				'}';
	}
}
