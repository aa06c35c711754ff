/*
 * Turns raw login events into typed LoginMessage objects and passes each one to
 * LoginImp.notifyWatchers. dispatch sends five event codes to dedicated handlers. Every other code
 * goes to dispatchByType, which looks the code up in the eventTypes table filled by the
 * constructor and creates the registered class reflectively. Codes with no entry are logged and
 * dropped.
 */
package app.login2;

import android.util.SparseArray;

import app.protocol.LoginMessage;
import com.yy.mobile.util.log.Logger2;

public class LoginEventHandler {

	public LoginImp loginImp;
	/**
	 * Maps an event code to the LoginEvent subclass built for it; newInstance in dispatchByType
	 * needs each class to have an accessible no-argument constructor.
	 */
	public SparseArray<Class<? extends LoginMessage.LoginEvent>> eventTypes = new SparseArray<Class<? extends LoginMessage.LoginEvent>>();

	public void dispatch(int clientData, int eventType, byte[] data) {
		// Example: code 10006 is decoded here as KickOut, while code 8 falls to the default branch
		// and becomes UserInfo through the table.
		switch (eventType) {
		case 40:
			handleStatus(clientData, eventType, data);
			break;
		case 10005:
			handlePingResponse(clientData, eventType, data);
			break;
		case 10002:
			handleQueryResponse(clientData, eventType, data);
			break;
		case 10006:
			handleKickOut(clientData, eventType, data);
			break;
		case 50:
			handleSessionInfo(clientData, eventType, data);
			break;
			
		default:
			dispatchByType(eventType, data);
			break;
		}
	}

	public LoginEventHandler(LoginImp loginImp2) {
		this.loginImp = loginImp2;
		// No code in this table may be one of the five cased in dispatch, or the switch catches it
		// first and the entry is never used.
		eventTypes.put(2, LoginMessage.Signal.class);
		eventTypes.put(999, LoginMessage.PongData.class);
		eventTypes.put(10004, LoginMessage.SystemInfoBroadcast.class);
		eventTypes.put(7, LoginMessage.Token.class);
		eventTypes.put(8, LoginMessage.UserInfo.class);
		eventTypes.put(11, LoginMessage.RedirectOut.class);
		eventTypes.put(29, LoginMessage.OfflineMsg.class);
		eventTypes.put(12, LoginMessage.AppRegInfo.class);
		eventTypes.put(1000, LoginMessage.LineStatus.class);
		eventTypes.put(13, LoginMessage.DwInfo.class);
		eventTypes.put(15, LoginMessage.LineStatus2.class);
		eventTypes.put(16, LoginMessage.BroadcastEvent.class);
		eventTypes.put(17, LoginMessage.BroadcastInfo.class);
		eventTypes.put(18, LoginMessage.NoticeAck.class);
		eventTypes.put(19, LoginMessage.NoticeAgg.class);
		eventTypes.put(20, LoginMessage.BeInvited.class);
		eventTypes.put(22, LoginMessage.IpToLocation.class);
		eventTypes.put(23, LoginMessage.AliasModify.class);
		eventTypes.put(31, LoginMessage.Roles.class);
		eventTypes.put(10011, LoginMessage.Presence2.class);
		eventTypes.put(32, LoginMessage.UsersSubInfo.class);
		eventTypes.put(80, LoginMessage.CheckUserAuthToken.class);
		eventTypes.put(81, LoginMessage.CheckUserAuthExtraData.class);
		eventTypes.put(10013, LoginMessage.AppSubInfo.class);
		eventTypes.put(10014, LoginMessage.AppJoinInfo.class);
		eventTypes.put(6, LoginMessage.TextSignal.class);
		eventTypes.put(10015, LoginMessage.PreGetDwLine.class);
	}

	public void handleSessionInfo(int clientData, int eventType, byte[] data) {
		LoginMessage.SessionInfo msg = new LoginMessage.SessionInfo();
		msg.unmarshall(data);
		
		loginImp.notifyWatchers(msg);
	}

	public final void handleKickOut(int clientData, int eventType, byte[] data) {
		LoginMessage.KickOut msg = new LoginMessage.KickOut();
		msg.unmarshall(data);
		
		loginImp.notifyWatchers(msg);
	}

	public void handleQueryResponse(int clientData, int eventType, byte[] data) {
		LoginMessage.QueryResponse msg = new LoginMessage.QueryResponse();
		// QueryResponse is decoded with unmarshallContent rather than unmarshall, unlike every
		// other handler in this class.
		msg.unmarshallContent(data);
		
		loginImp.notifyWatchers(msg);
	}

	public final void handlePingResponse(int clientData, int eventType, byte[] data) {
		
		LoginMessage.PingResponse msg = new LoginMessage.PingResponse();
		msg.unmarshall(data);

		// resTime is stamped locally when the reply arrives and is logged alongside the reqTime
		// and cppRecvTime the message carries.
		msg.resTime = System.currentTimeMillis();
		Logger2.info("YYSDK", "LoginEventHandler::onPingSdkWithDataBinRes: reqTime:"
				+ msg.reqTime + ", cppRecvTime:" + msg.cppRecvTime
				+ ", resTime:" + msg.resTime + ", data len:"
				+ (msg.data == null ? 0 : msg.data.length));

		loginImp.notifyWatchers(msg);
	}

	public void handleStatus(int clientData, int eventType, byte[] data) {
		LoginMessage.LoginResponse msg = new LoginMessage.LoginResponse();
		msg.unmarshall(data);
		
		int status = msg.status;
		
		loginImp.notifyWatchers(msg);
	}

	public final void dispatchByType(int eventType, byte[] data) {

		try {
			Class<? extends LoginMessage.LoginEvent> clazz = eventTypes.get(eventType);
			if (clazz == null) {
				Logger2.info("YYSDK", "LoginEventHandler::onEvent, invalid type=" + eventType);
				return;
			}
			LoginMessage.LoginEvent msg;
			// newInstance throws InstantiationException or IllegalAccessException for abstract
			// classes or inaccessible constructors; both are logged and the event is dropped
			// without notifying watchers. Exceptions from unmarshall itself are not caught here.
			msg = clazz.newInstance();
			msg.unmarshall(data);
			loginImp.notifyWatchers(msg);
		} catch (InstantiationException e) {
			Logger2.info("YYSDK", "LoginEventHandler::onEvent, exception!!! type=" + eventType);
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			Logger2.info("YYSDK", "LoginEventHandler::onEvent, exception!!! type=" + eventType);
			e.printStackTrace();
		} 
	}
}
