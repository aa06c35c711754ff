/*
 * Loads two values for a profit screen and exposes them to the UI through LiveData.
 * loadBlackDiamond asks IChargeCore for a Long and posts it to mBlackDiamondLiveData.
 * loadPolicySubsidy fetches the policy subsidy URL, reads the body as text and hands it to
 * parseJsonData, which posts a four-entry map to mPolicyLiveData only when the response passes
 * every check. Each load first disposes its own earlier subscription, both deliver results on the
 * main thread, and onCleared disposes whatever is still running.
 */
package com.yy.mobile.ui.accounts.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.PolicySubsidyApi
import com.garvato.business.revenue.IChargeCore
import app.core.CoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

class MyProfitViewModel : ViewModel() {

    companion object {
        private const val TAG = "MyProfitViewModel"
        const val REWARD_AMOUNT_KEY = "anchorRewardAmount"
        const val RECEIVE_GIF_AMOUNT_KEY = "anchorReceiveAmount"
        const val DETAILED_POLICY_URL_KEY = "url"
        const val TIME_ON_MIC_KEY = "timeOnMic"
    }

    val mBlackDiamondLiveData = MutableLiveData<Long>()

    var mPolicyLiveData = MutableLiveData<Map<String, String>>()

    private var mBlackDiamondDisposable: Disposable? = null
    private var mPolicySubsidyDisposable: Disposable? = null


    /**
     * Throws JSONException when the text or its data field is not a JSON object, and
     * loadPolicySubsidy catches it; every other failed check just returns and leaves
     * mPolicyLiveData unchanged.
     */
    private fun parseJsonData(result: String) {
        val jsonObject = JSONObject(result)
        val code = jsonObject.optString("code")
        if (code == "0") {
            // optString returns a nested object as its JSON text, so it is parsed again here; a
            // missing data field gives an empty string, and the constructor then throws.
            val dataObject = JSONObject(jsonObject.optString("data"))
            val showData = dataObject.optBoolean("showData", false)
            if (showData) {
                val turnoverData = dataObject.optString("turnoverData", "")
                if (!TextUtils.isEmpty(turnoverData)) {
                    val turnoverObject = JSONObject(turnoverData)
                    // The value is divided by 100 and shown with two decimals, so 12345 becomes
                    // 123.45; a missing or non-numeric value becomes an empty string.
                    val rewardAmount = turnoverObject.optString(REWARD_AMOUNT_KEY).toDoubleOrNull()?.let {
                        String.format("%.2f", it / 100)
                    } ?: ""
                    // This value is divided by 10 instead, so 12345 becomes 1234.50.
                    val receiveGifAmount = turnoverObject.optString(RECEIVE_GIF_AMOUNT_KEY).toDoubleOrNull()?.let {
                        String.format("%.2f", it / 10)
                    } ?: ""



                    // Nothing is posted unless both amounts parsed; the url entry may still be
                    // empty, and timeOnMic falls back to 0.
                    if (!TextUtils.isEmpty(rewardAmount) && !TextUtils.isEmpty(receiveGifAmount)) {
                        mPolicyLiveData.value = mapOf(
                            REWARD_AMOUNT_KEY to rewardAmount,
                            RECEIVE_GIF_AMOUNT_KEY to receiveGifAmount,
                            DETAILED_POLICY_URL_KEY to dataObject.optString(DETAILED_POLICY_URL_KEY),
                            TIME_ON_MIC_KEY to dataObject.optString(TIME_ON_MIC_KEY, "0")
                        )
                    }
                }
            }
        }
    }

    fun loadBlackDiamond() {
        // Disposing the earlier subscription means only the latest request can set
        // mBlackDiamondLiveData.
        mBlackDiamondDisposable?.apply {
            if (!isDisposed) dispose()
        }
        mBlackDiamondDisposable = CoreManager.getCore(IChargeCore::class.java)
            .requestBlackDiamond()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mBlackDiamondLiveData.value = it
            }, {
                // Failures are only logged, so observers keep the last value they received.
                MLog.error(TAG, "load black diamond", it)
            })
    }

    @SuppressLint("CheckResult")
    fun loadPolicySubsidy() {
        mPolicySubsidyDisposable?.apply {
            if (!isDisposed) dispose()
        }
        mPolicySubsidyDisposable = HttpManager.getInstance().get()
            .url(PolicySubsidyApi.POLICY_SUBSIDY_URL).build()
            .executeMaybe()
            .map {
                it.response.body?.string()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MLog.info(TAG, "loadPolicySubsidy suc $it")
                    it?.apply {
                        try {
                            parseJsonData(this)
                        } catch (e: JSONException) {
                            MLog.error(TAG, "loadPolicySubsidy parse err", e)
                        }
                    }
                },
                {
                    MLog.error(TAG, "loadPolicySubsidy err ${it.message}")
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        mBlackDiamondDisposable?.dispose()
        mPolicySubsidyDisposable?.dispose()
    }
}
