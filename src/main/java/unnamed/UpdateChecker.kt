package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import dev.jalrovex.app.JalroVexApplication
import kotlinx.serialization.json.JsonElement as dr1
import kotlinx.serialization.json.JsonObject as ur1

/**
 * Reads a published version file at most once a day and exposes a newer build through
 * [availableUpdate] and, unless it was dismissed, [visibleUpdate]. Builds installed from
 * the Play Store are not checked.
 */
class UpdateChecker(val app: JalroVexApplication) {

  /**
   * Mode 0 is MODE_PRIVATE.
   */
  val prefs: SharedPreferences = app.getSharedPreferences("jalrovex.update", 0)
  val logger: EventLog = EventLog.shared
  /**
   * Same as availableUpdate, except null while the build is at or below the dismissed code.
   */
  val visibleUpdate: tj3 = rg5.a(null)
  @JvmField val availableUpdate: tj3 = rg5.a(null)

  init {
    // Restore the last release read from the server.
    val stored = parseUpdate(prefs.getString("last_body", null))
    if (stored != null) {
      applyUpdate(stored)
    }
  }

  companion object {
    @JvmField
    val instance = cp3(UpdateCheckerInitializer(0.toByte()))

    @JvmStatic
    fun parseUpdate(body: String?): UpdateInfo? = runCatching {
      val json = oq1.d
      if (body == null) {
        return null
      }
      val element = json.c(body)
      val obj = element as? ur1
      if (obj == null) {
        er1.c(element, "JsonObject")
        throw NullPointerException()
      }
      val minSdkElement = obj.get("minSdk") as dr1?
      val minSdk = if (minSdkElement != null) er1.e(er1.f(minSdkElement)) else 0
      val url = er1.f(h52.j("url", obj) as dr1).content
      // Skip builds this device cannot install and links that are not https.
      if (minSdk > Build.VERSION.SDK_INT || !bm3.q(url, "https://", false)) {
        return null
      }
      val versionCode = er1.e(er1.f(h52.j("versionCode", obj) as dr1))
      val versionName = tl3.S(40, er1.f(h52.j("versionName", obj) as dr1).content)
      val notesElement = obj.get("notes") as dr1?
      val notesText = if (notesElement != null) er1.f(notesElement).content else null
      val notes = if (notesText != null) tl3.S(200, notesText) else null
      UpdateInfo(versionCode, versionName, url, notes ?: "")
    }.getOrNull()
  }

  suspend fun checkForUpdate(now: Long) {
    val url = tl3.T("https://updates.example/android/version.json").toString()
    // An empty URL turns off checking.
    if (url.length == 0) {
      return
    }
    val context: Context = app
    val installer = runCatching {
      context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
    }.getOrNull()
    // Play Store installs get their updates from the store; otherwise check once a day.
    if (installer == "com.android.vending" || now - prefs.getLong("last_at", 0L) < 86400000L) {
      return
    }
    val body = to5.e(pl0.V, UrlFetchLambda(url, null, 5.toByte())) as String?
    val info = parseUpdate(body)
    // Only a body that parses is stored, so init restores only a parsable release.
    if (body != null && info != null) {
      prefs.edit().putLong("last_at", now).putString("last_body", body).apply()
      val code = info.code
      // Uses the same code threshold of 3 as applyUpdate.
      val status = if (code > 3) "newer build " + info.name + " (" + code + ") is out" else "up to date"
      logger.log("update", status, false)
      applyUpdate(info)
      return
    }
    // A failed check leaves last_at untouched, so the next start tries again.
    logger.log("update", "check failed; trying again on the next start", false)
  }

  fun applyUpdate(info: UpdateInfo) {
    val code = info.code
    // Codes up to 3 clear both flows.
    if (code <= 3) {
      availableUpdate.h(null)
      visibleUpdate.h(null)
      return
    }
    availableUpdate.l(null, info)
    // The banner stays hidden for builds up to the dismissed version code.
    visibleUpdate.h(if (code <= prefs.getInt("dismissed", 0)) null else info)
  }
}
