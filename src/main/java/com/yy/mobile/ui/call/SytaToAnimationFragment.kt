/*
 * Plays gift animations and the combo button for calls on a layout this fragment inflates.
 * onCreateView builds the helpers, which all share one animation container. onActivityCreated then
 * subscribes to gift messages and send-gift events. Both subscriptions end at DESTROY, and
 * onDestroy releases the helpers. Full-screen gifts go to FullGiftAnimatorManager. Other gifts go
 * through CallRoomGiftManger, which draws via the same ChannelAnimatorCreatorProxy that receives
 * the seat point.
 */
package com.yy.mobile.ui.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prop.StreamerProvider
import app.core.CoreManager
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment
import com.yy.mobile.RxBus
import com.yy.mobile.ui.sydedex.template.ISeatPoint
import com.yy.mobile.ui.sydedex.widget.ComboButton
import com.yy.mobile.ui.gift.CallRoomGiftManger
import com.yy.mobile.ui.gift.SendGiftEvent
import com.yy.mobile.ui.gift.anim.ChannelAnimatorCreatorProxy
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager
import com.yy.mobile.ui.gift.v2.ComboViewContainer
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.ITalreLorCore
import com.garvato.business.prop.IPropCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

const val TAG = "SytaToAnimationFragment"

class SytaToAnimationFragment : RxFragment() {

    private var mFullGiftAnimatorManager: FullGiftAnimatorManager? = null
    private var mGiftManger: CallRoomGiftManger? = null
    private var mAnimatorCreator: ChannelAnimatorCreatorProxy? = null
    private var mComboViewContainer: ComboViewContainer? = null
    private var mComboButton: ComboButton? = null

    /**
     * Held weakly so this fragment does not keep the seat-point owner alive; null until
     * setSeatPoint is called, and the referent may be cleared.
     */
    private var mSeatPointWeakReference: WeakReference<ISeatPoint>? = null

    /**
     * True if either core reports the uid as talking; the gift handler requires this for both
     * sender and receiver.
     */
    private fun isInSytaToTalking(uid: Long): Boolean {
        return CoreManager.getSytaToCore().isInSytaToTalking(uid)
                || CoreManager.getCore(ITalreLorCore::class.java).isInSytaToTalking(uid)
    }

    /**
     * Runs after onCreateView, so the helper fields are already assigned when messages arrive.
     */
    private fun observableEvents() {
        CoreManager.getCore(IPropCore::class.java)
                .revObservable
                .filter {
                    // Drops gift messages that are neither from this feature nor received while in
                    // a mic room.
                    it.isFromSytaTo || CoreManager.getCore(ITalreLorCore::class.java).isInMicRoom
                }
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ usedMessage ->
                    if (isInSytaToTalking(usedMessage.recvUid) && isInSytaToTalking(usedMessage.uid)) {
                        if (usedMessage.isFullScreenGift) {
                            val myUid = CoreManager.getAuthCore().userId
                            val mMessageUsed = usedMessage.mExpand

                            // Example: another user's message with propsType 14 and price 99 is
                            // skipped, while price 100 or the user's own gift is animated;
                            // return@subscribe leaves only this lambda, so the stream continues.
                            if (mMessageUsed != null && usedMessage.uid != myUid && mMessageUsed!!.propsType == 14) {
                                if (usedMessage.price < 100) {
                                    return@subscribe
                                }
                            }
                            // Full-screen gifts are queued here and never reach showGiftAnim.
                            mFullGiftAnimatorManager?.addBigGiftInfo(usedMessage)
                        } else {
                            var iSeatPoint: ISeatPoint? = null
                            // The reference is read once into a local so the check and the use see
                            // the same object.
                            mSeatPointWeakReference?.let {
                                iSeatPoint = it.get()
                            }
                            iSeatPoint?.let {
                                // Set before showGiftAnim so the proxy that mGiftManger draws
                                // through knows the receiver's seat.
                                mAnimatorCreator?.setSeatPoint(iSeatPoint, usedMessage.recvUid)
                            }

                            mGiftManger?.showGiftAnim(usedMessage)
                            MLog.info(TAG, "showGiftAnim：%s", usedMessage)
                        }
                    }

                }, {
                    // In RxJava, an error ends this subscription, so no later gift messages are
                    // handled by it.
                    MLog.error(TAG, " RevGiftBCEventArgs err:", it)
                })

        RxBus.getDefault().registerOnFragment(SendGiftEvent::class.java, this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose<SendGiftEvent>(this.bindUntilEvent<SendGiftEvent>(FragmentEvent.DESTROY))
                .filter(io.reactivex.functions.Predicate<SendGiftEvent> {
                    // Only events with srcType 0 start the combo display.
                    it.srcType == 0
                })
                .subscribe(Consumer<SendGiftEvent> {
                    mComboButton?.startShowCombo(it)
                }, Consumer<Throwable> {
                    MLog.warn(TAG, "SendGiftEvent", it)
                })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observableEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_sytato_animation, container, false)
        val animationContainer = view.findViewById<ViewGroup>(R.id.animation_container)
        mFullGiftAnimatorManager = FullGiftAnimatorManager(animationContainer)

        mAnimatorCreator = ChannelAnimatorCreatorProxy(activity, animationContainer)

        // Shares mAnimatorCreator, so seat points set on the proxy apply to animations started
        // here.
        mGiftManger = CallRoomGiftManger(activity, mAnimatorCreator)

        mComboViewContainer = view.findViewById<ComboViewContainer>(R.id.view_combo_container)
        mComboViewContainer?.setFromSytaTo(true)
        mAnimatorCreator?.setFromSytaTo(true)

        mComboButton = view.findViewById(R.id.cb_combo)
        // it is the clicked ComboButton.
        mComboButton?.clickWithTrigger(160) {
            it.clickCombo()
        }
        mComboButton?.setFromSytaTo(true)

        return view
    }

    /**
     * Both subscriptions are disposed at DESTROY, so no event reaches these helpers after they are
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mComboButton?.onDestroy()
        mFullGiftAnimatorManager?.onDestroy()
        mGiftManger?.onDestroy()
        mAnimatorCreator?.onDestroy()
        mComboViewContainer?.onStop()
        mComboViewContainer?.clearStreamer()
    }

    override fun onPause() {
        super.onPause()
        // Stops the shared StreamerProvider instance; onResume restarts playback through
        // mComboViewContainer instead.
        StreamerProvider.getInstance().onStop()
    }

    override fun onResume() {
        super.onResume()
        mComboViewContainer?.onStart()
    }

    /**
     * Only the latest seat point is kept, and it takes effect from the next non-full-screen gift.
     */
    fun setSeatPoint(iSeatPoint: ISeatPoint) {
        mSeatPointWeakReference = WeakReference(iSeatPoint)
    }
}
