/*
 * Handles phone-number password login on top of PwdLoginFragment by supplying the phone-specific
 * input views and passport formats. The area code comes from CountrySelectActivity and is written
 * to tvAreaNum, then turned from "+86" into "0086" whenever a passport is built. The login
 * passport joins area and number directly. The saved history passport keeps a "|" between them so
 * that the history methods can split it back into area and number.
 */
package com.yy.mobile.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.yy.mobile.ui.login.sms.CountrySelectActivity
import com.yy.mobile.util.TypeFaceUtils
import com.yy.mobile.util.log.MLog
import com.yy.mivero.ui.tools.CountryHelper
import com.garvato.business.auth.AccountInfo
import java.util.regex.Pattern

class PhonePwdLoginFragment : PwdLoginFragment() {
    var phoneInput: EditText? = null
    var tvAreaNum: TextView? = null
    var rlPhoneLogin: View? = null
    var ivClearPhone: ImageView? = null

    /**
     * Returns the part after the first "|", e.g. "0086|13800000000" gives "13800000000". Names
     * without a bar come back unchanged.
     */
    override fun getLoginNameByHistoryAccount(name: String): String {
        val index0 = name.split("|")
        return if (index0.size > 1) {
            index0[1]
        } else {
            name
        }
    }

    /**
     * Same split as getLoginNameByHistoryAccount, but a null passport yields null.
     */
    override fun getItemNameByHistoryAccount(passport: String?): String? {
        return passport?.split("|")?.let {
            if (it.size > 1) {
                try {
                    it[1]
                } catch (e: Exception) {
                    MLog.info(TAG, "getItemNameByHistoryAccount error=$e")
                    null
                }
            } else {
                passport
            }
        }
    }

    override fun getNameInput(): EditText? =
        phoneInput

    override fun getClearInput(): View? =
        ivClearPhone

    override fun getChannelLoginType(): String = "PHONE_PWD"

    /**
     * Turns the leading "00" of the area part into "+", so "0086|138..." sets "+86" and "138...".
     * An entry without a bar shows "+86" with the whole name.
     */
    override fun setNameInputByHistoryAccount(info: AccountInfo) {
        info.name?.let {
            val index0 = it.split("|")
            if (index0.size > 1) {
                try {
                    val areaCode = Pattern.compile("^0{2}").matcher(index0[0]).replaceFirst("+")
                    tvAreaNum?.text = areaCode
                    phoneInput?.setText(index0[1])
                } catch (e: Exception) {
                    MLog.info(TAG, "error=$e")
                }
            } else {
                tvAreaNum?.text = "+86"
                phoneInput?.setText(info.name)
            }
        }
    }

    /**
     * Keeps only phone-format entries, meaning names starting with "00" that contain a bar, as
     * getPassportToSave writes them.
     */
    override fun filterList(list: List<AccountInfo>): MutableList<AccountInfo> {
        return list.filter {
            !it.name.isNullOrEmpty() && it.name.startsWith("00") && it.name.contains("|")
        }.toMutableList()
    }

    /**
     * "+86" becomes "0086", so the number "138..." logs in as "0086138..." with no separator.
     */
    override fun getLoginPassport(name: String): String {
        val tempArea = tvAreaNum?.text.toString().trim()
        val area = tempArea.replace("^\\+".toRegex(), "00")
        MLog.info(TAG, "area:$area name=$name ")
        return "$area$name"
    }

    /**
     * Keeps the bar so the history methods can separate area from number later.
     */
    override fun getPassportToSave(name: String): String {
        val tempArea = tvAreaNum?.text.toString().trim()
        val area = tempArea.replace("^\\+".toRegex(), "00")

        val passportToSave = "$area|$name"
        MLog.info(TAG, " passportToSave=$passportToSave")
        return passportToSave
    }

    /**
     * Removes the bar from a saved "0086|138..." to rebuild the "0086138..." login passport.
     */
    override fun getLoginPassportByHistoryAccount(passport: String): String {
        val passport1 = passport.split("|")
        return if (passport1.size > 1) {
            "${passport1[0]}${passport1[1]}"
        } else {
            passport
        }
    }

    override fun getMode(): Int = 1

    override fun pickReportLoginType(): String =
        "7"

    companion object {
        const val TAG = "PhonePwdLoginFragment"

        @JvmStatic
        fun getInstance(): PhonePwdLoginFragment {
            val fragment = PhonePwdLoginFragment()
            return fragment
        }
    }

    /**
     * Lets super.doOnResume run only on this instance's first resume.
     */
    var firstLoad = true
    override fun doOnResume() {
        if (firstLoad) {
            firstLoad = false
            super.doOnResume()
        }
    }

    /**
     * Only a switch away from account login clears the inputs and reloads the history list; true
     * does nothing.
     */
    override fun switchMode(accountLogin: Boolean) {
        if (!accountLogin) {
            resetInput()
            initAccountList()
        }
    }

    /**
     * Builds the typed number into the saved "area|name" form so it can be compared with stored
     * history passports.
     */
    override fun passportEquals(inputName: String, passport: String): Boolean {
        val tempArea = tvAreaNum?.text.toString().trim()
        val area = tempArea.replace("^\\+".toRegex(), "00")

        val nameToPassport = "$area|$inputName"

        return super.passportEquals(nameToPassport, passport)
    }

    /**
     * Request code 100 ties this click to the result handled in onActivityResult.
     */
    override fun initView(view: View) {
        super.initView(view)
        view.findViewById<View>(R.id.tv_area_code).setOnClickListener {
                val intent = Intent(activity, CountrySelectActivity::class.java)
                startActivityForResult(intent, 100)
            }
        tvAreaNum = view.findViewById(R.id.tv_area_num)
        // Hides the account layout and shows the phone layout that phoneInput and ivClearPhone
        // live in.
        rlAccountLogin?.visibility = View.GONE
        rlPhoneLogin = view.findViewById(R.id.rl_phone_login)
        rlPhoneLogin?.visibility = View.VISIBLE
        phoneInput = view.findViewById<View>(R.id.phone_input) as EditText
        phoneInput?.typeface = TypeFaceUtils.getHagoNumber()
        ivClearPhone = view.findViewById(R.id.iv_clear_phone)
    }

    /**
     * A successful request 100 carries a CountryInfo under "country_info". Its number replaces the
     * area text that the passport builders read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val intent = it
                val item = intent.getSerializableExtra("country_info") as CountryHelper.CountryInfo
                tvAreaNum?.text = item.number
            }
        }
    }
}
