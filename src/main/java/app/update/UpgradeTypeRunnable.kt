/*
 * Sets the task's upgrade type to 1 and stores packet size 1 in UpdatePref, matching the zeros
 * that downloadApk sets.
 */
package app.update

import app.update.core2.UpdatePref

class UpgradeTypeRunnable(val task: FileVerifyTask) : Runnable {

    override fun run() {
        task.updateInfo.upgradetype = 1
        UpdatePref.instance().setPacketSize(1)
    }
}
