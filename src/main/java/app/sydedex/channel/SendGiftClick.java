/*
 * Click handler that, outside production, reads target ids from this screen's fields and sends
 * every gift on the normal gift pages one at a time with a pause between sends. Work runs in two
 * nested RxJava chains on the IO scheduler, each bound to the fragment's lifecycle, and the
 * fragment's sending flag is the switch the loop checks to stop. onClick only hands a
 * SendGiftClosure to ClickEventHook; sendGifts runs when that closure runs.
 */
package app.sydedex.channel;

import android.view.View;
import android.widget.EditText;

import app.core.CoreManager;
import app.util2.ToastUtil;

import com.test.TestSendGifFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.Env;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropPageInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendGiftClick implements View.OnClickListener {

	public final TestSendGifFragment fragment;
	public final View view;

	public SendGiftClick(TestSendGifFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new SendGiftClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

    public static JoinPoint.StaticPart staticPart = null;
	static
    {
        SendGiftClick.initPointcut();
    }
	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestSendGifFragment.java", SendGiftClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestSendGifFragment$6", "android.view.View", "v", "", "void"), 171);
    }
	public static final void sendGifts(SendGiftClick sendGiftClick, View v, JoinPoint joinPoint) {
		// In the production URI setting a fixed toast is shown and nothing is sent.
		if(Env.instance().getUriSetting() == Env.UriSetting.Product) {
			ToastUtil.show("\u5f53\u524d\u4e3a\u6b63\u5f0f\u73af\u5883");
			return;
		}
		// Set before subscribing; the loop stops early only when this flag reads false.
		sendGiftClick.fragment.sending = true;
		Observable.just("go").subscribeOn(Schedulers.io()).compose(sendGiftClick.fragment.bindToLifecycle()).subscribe((Consumer<String>) ig -> {
			// Empty or non-numeric text makes Long.parseLong throw, which the outer error consumer
			// logs; the gift list is then never requested.
			long yyUid = Long.parseLong(((EditText) sendGiftClick.view.findViewById(R.id.uid)).getText().toString());
			long yymId = Long.parseLong(((EditText) sendGiftClick.view.findViewById(R.id.yymid)).getText().toString());
			long sid = Long.parseLong(((EditText) sendGiftClick.view.findViewById(R.id.sid)).getText().toString());
			String nick2 = ((EditText) sendGiftClick.view.findViewById(R.id.nick)).getText().toString();
			UserInfo login = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
			CoreManager.getCore(IPropCore.class).getGiftListObservable().subscribeOn(Schedulers.io()).compose(sendGiftClick.fragment.bindToLifecycle()).subscribe((Consumer<Map>) map -> {
				// Read when the gift list arrives: -1 becomes 500 ms, 0 gives no pause, 200 stays
				// 200.
				long delayms = Long.parseLong(((EditText) sendGiftClick.view.findViewById(R.id.delayms)).getText().toString());
				if (delayms < 0) {
					delayms = 500L;
				}
				// Only NORMAL pages are sent; a missing entry ends the consumer with nothing sent.
				List<PropPageInfo> list = (List<PropPageInfo>) map.get(IPropCore.PropPagerType.NORMAL);
				if (list != null) {
					int count = 0;
					int allCount = 0;
					// The total is counted first so each send can report its 1-based position:
					// pages of 3 and 2 props give allCount 5 and counts 1 to 5.
					for (PropPageInfo propPageInfo : list) {
						allCount += FP.size(propPageInfo.propInfoList);
					}
					Iterator iterator2 = list.iterator();
					while (iterator2.hasNext()) {
						PropPageInfo p2 = (PropPageInfo) iterator2.next();
						Iterator iterator = p2.propInfoList.iterator();
						while (iterator.hasNext()) {
							PropsModel p3 = (PropsModel) iterator.next();
							// Checked both before and after the sleep, so a flag cleared during a
							// pause stops the loop before the next send.
							if (!sendGiftClick.fragment.sending) {
								return;
							}
							// An interrupt throws InterruptedException out of the consumer, and
							// the inner error consumer logs it.
							Thread.sleep(delayms);
							if (!sendGiftClick.fragment.sending) {
								return;
							}
							count++;
							MLog.debug("TestSendGifFragment", "\u5f00\u59cb\u9001\u793c :" + p3);

							sendGiftClick.fragment.sendGift(p3, new Random().nextInt(10), login.userId, yyUid, nick2, yymId, sid, login.nickName, count, allCount);
						}
					}
				}
			}, (Consumer<Throwable>) e -> MLog.error("TestSendGifFragment", "get props:", e));
		}, (Consumer<Throwable>) e -> MLog.error("TestSendGifFragment", "read ids:", e));
	}
}
