/*
 * Rx helpers over IPbServiceCore: observePush streams pushes of one message class, and request
 * sends the receiver and yields the reply. Both deliver on the Android main thread.
 */
package app.pb.rx

import app.core.CoreManager
import app.mapping.PbRequest
import com.google.protobuf.GeneratedMessageLite
import com.garvato.business.ent.pb.IPbServiceCore

/**
 * rx封装，监听一类push
 */
@Suppress("UNCHECKED_CAST")
fun <A : GeneratedMessageLite<*, *>> observePush(clazz: Class<A>): io.reactivex.Flowable<A> {
    // clazz selects which pushes are observed; the cast of the result to A is unchecked.
    return CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(clazz).map(PbMessageExtractor)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) as io.reactivex.Flowable<A>
}

/**
 * rx封装，发起一次request
 */
@Suppress("UNCHECKED_CAST")
fun <A : GeneratedMessageLite<*, *>> GeneratedMessageLite<*, *>.request(clazz: Class<A>): io.reactivex.Maybe<A> {
    // clazz is not used here; the reply type is asserted only by the unchecked cast.
    return CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(this)).map(PbEventMessageMapper)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) as io.reactivex.Maybe<A>
}
