package com.allaNor.setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import com.allaNor.AppShell
import com.allaNor.setting.ui.SettingsActivity
import com.allaNor.setting.ui.SettingsFragment
import com.allaNor.ui.ticketDetails.views
import com.lorsarix.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** On the main screen [main]: the profile's gear beside the project list, and the settings screen it opens. */
fun AppShell.openSettings(main: Activity): SettingsActivity {
    await("profile") { main.findViewById<View>(R.id.profile_view_gear_image_view)?.takeIf { it.isShown } }.performClick()
    val opened = await("settings") { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == SettingsActivity::class.java.name } }
    return Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
}

/** The row of the setting [key] as the settings list shows it. */
fun AppShell.settingRow(settings: SettingsActivity, key: String): View {
    val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    fragment.scrollToPreference(key)
    val title = fragment.findPreference<Preference>(key)!!.title.toString()
    return await(title) {
        views(fragment.listView).firstOrNull { it is TextView && it.text == title && it.isShown }
            ?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent === fragment.listView } }
    }
}
