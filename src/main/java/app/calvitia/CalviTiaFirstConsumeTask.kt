package app.calvitia

import app.core.CoreManager
import com.garvato.business.revenue.IChargeCore
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * One request for the first-consume banner: any earlier request is disposed, the model is marked
 * as requesting, and the consumers store the answer (or the failure) in core's model.
 */
class CalviTiaFirstConsumeTask(val core: CalviTiaCore) : Runnable {
    override fun run() {
        val model = core.getDefaultModel()
        model.disposable()
        model.setRequesting()
        model.disposable = CoreManager.getCore(IChargeCore::class.java).firstConsumeBanner
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestFirstConsumeConsumer(this), RequestFirstConsumeErrorConsumer(this))
    }
}
