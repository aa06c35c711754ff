/*
 * Keeps a JSON-persisted list, per account, of channels whose favouriting must be retried. Every
 * public call first runs checkUserData, which swaps in the stored list when the uid changes and
 * empties it for uid 0. Save and remove then write the whole object back as JSON under STORE_KEY.
 */
package com.garvato.business.sydedex.link;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.AccountPref;

import java.util.ArrayList;
import java.util.List;

@DontProguardClass
public class RetryFavorChannelCollection {

	public List<RetryFavorChannel> channels;
	public long uid;

	public static final String STORE_KEY = "retry_collect_channels";

	/**
	 * A zero uid yields an empty list and false, so save and remove skip writing. getAllSids
	 * ignores the result and returns an empty array.
	 */
	private boolean checkUserData(long uid){
		if(uid == 0){
			channels = new ArrayList<>(0);
			this.uid = 0;
			return false;
		}

		if(this.uid != uid){
			this.uid = uid;
			channels = null;
			reloadData();
		}

		return true;
	}

	private void reloadData(){
		// Stored per account under STORE_KEY as this class's JSON. If nothing is stored or parsing
		// fails, the list is empty.
		String json = AccountPref.instance(uid).get(STORE_KEY);
		RetryFavorChannelCollection instance = JsonParser.parseJsonObject(json, RetryFavorChannelCollection.class);
		if(instance != null){
			channels = instance.channels;
		}

		if(channels == null){
			channels = new ArrayList<>(0);
		}

	}

	private boolean exists(RetryFavorChannel channel){
		for(RetryFavorChannel channel1 : channels){
			if(channel1.topSid == channel.topSid){
				return true;
			}
		}

		return false;
	}

	/**
	 * The matching entry gets one more failure, and it is dropped once addFailedCount refuses. For
	 * example, after the first add, the eleventh repeat save removes it. Breaking right after
	 * removal keeps the for-each from advancing over the changed list.
	 */
	private void handleOld(RetryFavorChannel channel){
		for(RetryFavorChannel channel1 : channels){
			if(channel1.topSid == channel.topSid){
				if(!channel1.addFailedCount()){
					channels.remove(channel1);
				}

				break;
			}
		}
	}

	private void remove(long topSid){
		for(RetryFavorChannel channel1 : channels){
			if(channel1.topSid == topSid){
				channels.remove(channel1);
				break;
			}
		}
	}

	/**
	 * Like save, this writes the store.
	 */
	public void remove(long topSid, long uid){
		if(!checkUserData(uid)){
			MLog.error(this, "收藏频道时候未登录，或传错uid");
			return;
		}

		remove(topSid);
		AccountPref.instance(uid).put(STORE_KEY, toString());
	}

	public void save(RetryFavorChannel channel, long uid){
		if(!checkUserData(uid)){
			MLog.error(this, "收藏频道时候未登录，或传错uid");
			return;
		}

		if(exists(channel)){
			handleOld(channel);
		}else{
			// A new entry keeps the failedCount it arrives with, so adding a fresh record does not
			// count as a failure.
			channels.add(channel);
		}

		AccountPref.instance(uid).put(STORE_KEY, toString());
	}

	/**
	 * The array follows list order, so sids come out in the order they were first saved.
	 */
	public long[] getAllSids(long uid){
		checkUserData(uid);

		int size = channels.size();
		long[] ret = new long[size];
		for(int i = 0; i < size; i++){
			ret[i] = channels.get(i).topSid;
		}

		return ret;
	}

	@Override
	public String toString() {
		return JsonParser.toJson(this);
	}

	public RetryFavorChannelCollection(){
		reloadData();
	}
}
