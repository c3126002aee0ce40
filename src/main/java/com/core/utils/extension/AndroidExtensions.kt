/*
 * Extension helpers for the app's Android UI and platform plumbing: showing messages and dialogs,
 * tinting and wiring toolbar menus and search views, hosting navigation graphs, and checking
 * device, memory, root and locale state. Most helpers are stateless wrappers over framework or
 * library calls. Several reuse each other: Toolbar.inflateMenu goes through initToolbar and
 * Menu.setItemsColor, which reaches MenuItem.setColor, SearchView.setColor and
 * Drawable.setDrawableColor. Menu lookups by id do nothing when the item is missing. Store prompts
 * run only when BuildConfig.isProductionEnvironment is set.
 */
package com.core.utils.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.EXTRA_EMAIL
import android.content.Intent.EXTRA_SUBJECT
import android.content.Intent.EXTRA_TEXT
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.forEach
import androidx.core.view.iterator
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingState
import androidx.work.WorkManager

import com.afollestad.materialdialogs.MaterialDialog
import com.core.dto.baseClasses.BaseEntity
import com.core.utils.OnSingleClickListener
import com.core.utils.exception.ErrorException
import com.core.utils.exception.message
import com.core.utils.helper.ErrorHandler
import com.core.worker.syncDb.SyncWorker
import com.lorsarix.BuildConfig
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.github.clans.fab.FloatingActionButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.allaNor.reactNative.ReactNativeFragment
import com.scottyab.rootbeer.RootBeer

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

import ly.img.android.pesdk.ui.utils.ViewUtils

import timber.log.Timber

/**
 * A resource id of 0 shows nothing, so callers can pass 0 for "no message".
 */
@SuppressLint("ShowToast")
fun ViewDataBinding.showMessage(messageRes: Int) {
    if (messageRes != 0) {
        Snackbar.make(root, messageRes, Snackbar.LENGTH_LONG)
            .setTextColor(ContextCompat.getColor(root.context, R.color.white)).show()
    }
}


/**
 * Only the snackbar path skips an empty msg. The dialog path always opens an alert titled with the
 * error string, even for an empty msg.
 */
@SuppressLint("ShowToast")
fun ViewDataBinding.showMessage(msg: String, isSnackbar: Boolean = false) {
    if (isSnackbar) {
        if (msg.isNotEmpty()) {
            Snackbar.make(root, msg, Snackbar.LENGTH_LONG)
                .setTextColor(ContextCompat.getColor(root.context, R.color.white)).show()
        }
    } else {
        showAlertDialog(
            R.string.error,
            msg,
            R.string.dialog_ok,
        )
    }
}

/**
 * The dialog cannot be dismissed by back or an outside touch, so the positive button is the only
 * way out. That button calls listener with the dialog's custom view, then dismisses the dialog.
 */
fun ViewDataBinding.showAlertDialog(
        @StringRes titleRes: Int, content: String, buttonText: Int, listener: View.OnClickListener? = null
) {
    MaterialDialog.Builder(root.context).backgroundColor(
        ContextCompat.getColor(
            root.context, R.color.text_color_white
        )
    )
            .title(titleRes)
            .content(content).cancelable(false).canceledOnTouchOutside(false)
            .positiveText(buttonText)
            .positiveColor(ContextCompat.getColor(root.context, R.color.blue_plan_radar)).onPositive { dialog, _ ->
                listener?.onClick(dialog.customView)
                dialog.dismiss()
            }.show()
}


/**
 * Passes everything unchanged to the View overload of showMessage on the binding root.
 */
fun ViewDataBinding.showMessage(
    msg: String, textRes: Int, isSnackbar: Boolean = false, type: Int = Toast.LENGTH_LONG,
    listener: View.OnClickListener? = null
) {

    root.showMessage(
        msg, textRes, isSnackbar, type, listener
    )
}

/**
 * A null throwable shows nothing; otherwise it goes to the View overload on the binding root.
 */
fun ViewDataBinding.showMessage(
    throwable: Throwable?, textRes: Int = R.string.dialog_ok, isSnackbar: Boolean = false,
    type: Int = Toast.LENGTH_LONG, listener: View.OnClickListener? = null
) {
    throwable?.let {
        root.showMessage(it, textRes, isSnackbar, type, listener)
    }

}



/**
 * Context.getDir creates the private "data" directory if it is missing, so the returned path
 * exists after the call.
 */
fun Context.baseFolder(): String {
    return getDir("data", Context.MODE_PRIVATE).path
}

/**
 * Uses the same directory as the Context overload. Both exist because Application is also a
 * Context.
 */
fun Application.baseFolder(): String {
    return getDir("data", Context.MODE_PRIVATE).path
}

/**
 * Returns the text after the last dot when it looks like an extension; otherwise it returns a
 * whole generated file name, not an extension.
 */
fun Uri.imageExtension(): String {
    val uriString = this.toString()
    val extension = uriString.split('.')
    return if (extension.size == 1) {
        "picked_${System.currentTimeMillis()}.jpg"
    } else {
        val ext = extension.last()
        val strangeChars = setOf(' ', '%', ':', '.', '/', '\\')
        val isPicked = ext.any { strangeChars.contains(it) }
        if (isPicked) "picked_${System.currentTimeMillis()}.jpg" else ext
    }
}

/**
 * Items with an action view are tinted only if that view is a SearchView; other action views keep
 * their colors. Plain items get their icon tinted.
 */
fun Menu.setItemsColor(context: Context, color: Int) {
    for (it in this) {
        if (it.actionView != null) {
            if (it.actionView is SearchView) {
                (it.actionView as SearchView).setColor(color)
            }
        } else {
            it.setColor(context, color)
        }
    }
}

/**
 * Each call replaces the SearchView's close and query listeners. The timer variable is captured
 * per call, so every call has its own debounce.
 */
fun MenuItem.handleSearchView(onTextChanged: (String) -> Unit): Boolean {
    val searchView = actionView as SearchView?
    var timer: CountDownTimer? = null
    // Closing reports an empty query and drops focus. Returning true consumes the close event.
    searchView?.setOnCloseListener {
        onTextChanged("")
        searchView.clearFocus()
        true
    }
    searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Submit is consumed but reports nothing; only text changes reach onTextChanged.
        override fun onQueryTextSubmit(query: String): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // debounce typing before reporting the text
            timer?.cancel()
            // The total time and the tick interval are both 500 ms, so only onFinish matters.
            // Typing "ab" within 500 ms cancels the timer for "a", so only "ab" is reported.
            timer = object : CountDownTimer(500, 500) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    onTextChanged(newText)

                }
            }.start()
            return true
        }
    })

    // The result is always true, so callers can return it straight from a menu-selection handler.
    return true
}

/**
 * The callback gets true when the search view is attached to a window and false when it is
 * detached.
 */
fun MenuItem.handleSearchEnabled(isEnabled: (Boolean) -> Unit) {
    (actionView as SearchView?)?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            isEnabled(true)
        }

        override fun onViewDetachedFromWindow(v: View) {
            isEnabled(false)
        }

    })
}

/**
 * The one-argument inflateMenu call below resolves to Toolbar's own member function, since members
 * win over extensions, so this does not recurse.
 */
fun Toolbar.inflateMenu(
    @MenuRes menuRes: Int,
    @ColorRes color: Int = R.color.white,
    listener: Toolbar.OnMenuItemClickListener? = null,
    function: (() -> Unit)? = null,
) {
    initToolbar(color = color, onClick = function)
    // The menu must be inflated before the tinting and listener wiring below, which walk its
    // items.
    inflateMenu(menuRes)
    menu.setItemsColor(context, color)
    // The tag set on each clickable action view carries its MenuItem, so one shared listener can
    // report the right item.
    val onClick = View.OnClickListener {
        listener?.onMenuItemClick(it.tag as MenuItem)
    }
    // Without a listener, the menu is only inflated and tinted, and any earlier item-click
    // listener stays in place.
    if (listener != null) {
        menu.forEach { item ->
            item.actionView?.let { view ->
                if (view is SearchView) return@let
                // SearchViews are skipped above because they handle their own input. A
                // non-clickable action view instead has its clickable children wired, as
                // ViewUtils.eachChild visits them.
                if (view.isClickable) {
                    view.tag = item
                    view.setOnClickListener(onClick)
                } else {
                    with(ViewUtils) {
                        view.eachChild {
                            if (it.isClickable) {
                                it.tag = item
                                it.setOnClickListener(onClick)
                            }
                        }
                    }
                }
            }
        }

        setOnMenuItemClickListener(listener)
    }
}

/**
 * Works like Toolbar.inflateMenu but leaves the navigation icon alone and turns on group dividers.
 */
fun Toolbar.inflateToolbarMenu(
    @MenuRes menuRes: Int,
    @ColorRes color: Int = R.color.white,
    listener: Toolbar.OnMenuItemClickListener? = null,
) {
    inflateMenu(menuRes)
    menu.setItemsColor(context, color)
    // Group dividers appear only between items that belong to different menu groups.
    MenuCompat.setGroupDividerEnabled(menu, true)
    val onClick = View.OnClickListener {
        listener?.onMenuItemClick(it.tag as MenuItem)
    }
    if (listener != null) {
        menu.forEach { item ->
            item.actionView?.let { view ->
                if (view is SearchView) return@let
                if (view.isClickable) {
                    view.tag = item
                    view.setOnClickListener(onClick)
                } else {
                    with(ViewUtils) {
                        view.eachChild {
                            if (it.isClickable) {
                                it.tag = item
                                it.setOnClickListener(onClick)
                            }
                        }
                    }
                }
            }
        }
        setOnMenuItemClickListener(listener)
    }
}

/**
 * A missing item id is ignored. A disabled item is dimmed rather than hidden: the icon alpha drops
 * to 150 of 255 and the action view to half opacity.
 */
fun Toolbar.setMenuEnabled(@IdRes itemId: Int, enabled: Boolean) {
    menu.findItem(itemId)?.let {
        it.isEnabled = enabled
        it.icon?.alpha = if (enabled) 255 else 150
        it.actionView?.apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else .5f
        }
    }
}

fun Toolbar.setMenuTintColor(@ColorRes color: Int) {
    menu.setItemsColor(context, color)
}

fun Toolbar.setMenuTintColor(
    @IdRes itemId: Int,
    @ColorRes color: Int
) {
    menu.findItem(itemId)?.let {
        it.icon?.setTint(ContextCompat.getColor(context, color))
    }
}


/**
 * The title is replaced by a span over its full length, so any earlier styling on the title text
 * is lost.
 */
fun Menu.setMenuItemColor(
    context: Context,
    itemId: Int,
    @ColorRes resId: Int
) {
    findItem(itemId)?.let {
        val s = SpannableString(it.title)
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, resId)), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        it.title = s
    }
}


fun Toolbar.setMenuIcon(
    @IdRes itemId: Int,
    @DrawableRes iconRes: Int

) {
    menu.findItem(itemId)?.let {
        it.icon = ContextCompat.getDrawable(context, iconRes)
    }
}

fun Toolbar.setMenuVisibility(@IdRes itemId: Int, isVisible: Boolean) {
    menu.findItem(itemId)?.let {
        it.isVisible = isVisible
    }
}

/**
 * Only a SearchView action view gets the hint; other action views and missing items are ignored.
 */
fun Toolbar.setHint(@IdRes itemId: Int, hint: String) {
    menu.findItem(itemId)?.actionView?.let {
        if (it is SearchView) {
            it.findViewById<EditText>(R.id.search_src_text).hint = hint
        }
    }
}


/**
 * The color is a resource id and is compared as an id. Only R.color.white gives white query text;
 * any other color gives black text.
 */
@SuppressLint("DiscouragedApi")
fun SearchView.setColor(@ColorRes color: Int) {
    val isWhite = color == R.color.white
    findViewById<EditText>(R.id.search_src_text).apply {
        setHintTextColor(ContextCompat.getColor(context, R.color.text_color_light_grey))
        setTextColor(ContextCompat.getColor(context, if (isWhite) R.color.white else R.color.black))
    }
    findViewById<ImageView>(R.id.search_close_btn).apply {
        setImageResource(R.mipmap.icon_close)
        drawable.setTint(ContextCompat.getColor(context, color))
    }

    // If icon_back cannot be loaded, the go button keeps its current drawable and that drawable is
    // tinted instead.
    findViewById<ImageView>(R.id.search_go_btn).apply {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_back)
        drawable?.setTint(ContextCompat.getColor(context, color))

        if (drawable != null) {
            setImageDrawable(drawable)
        } else {
            this.drawable.setTint(ContextCompat.getColor(context, color))
        }
    }
}

/**
 * All three arguments are color resource ids, resolved through ContextCompat.getColor.
 */
fun SearchView.setColor(tintColor: Int, textColor: Int, hintColor: Int) {

    findViewById<EditText>(R.id.search_src_text).apply {
        setHintTextColor(ContextCompat.getColor(context, hintColor))
        setTextColor(ContextCompat.getColor(context, textColor))
    }
    findViewById<ImageView>(R.id.search_close_btn).apply {
        setImageResource(R.mipmap.icon_close)
        drawable.setTint(ContextCompat.getColor(context, tintColor))
    }
    findViewById<ImageView>(R.id.search_go_btn).apply {
        setImageResource(R.mipmap.icon_back)
        // Padding is cleared so the replaced back icon fills the button.
        setPadding(0, 0, 0, 0)
        drawable.setTint(ContextCompat.getColor(context, tintColor))
    }
}

/**
 * A null onClick leaves any earlier navigation listener in place.
 */
fun Toolbar.initToolbar(
        @DrawableRes iconRes: Int = R.mipmap.icon_close,
        @ColorRes color: Int = R.color.white,
        onClick: (() -> Unit)? = null,
) {
    setNavigationIcon(iconRes)
    navigationIcon?.setTint(ContextCompat.getColor(context, color))
    if (onClick != null) {
        setNavigationOnClickListener { onClick() }
    }
}

/**
 * Unlike initToolbar, this always sets a navigation listener, so a null onClick replaces the
 * earlier listener with one that does nothing. The icon is tinted white when isLight is true and
 * dark gray otherwise.
 */
fun Toolbar.init(
        @DrawableRes iconRes: Int = R.mipmap.icon_close,
        isLight: Boolean = false,
        onClick: (() -> Unit)? = null
) {
    setNavigationIcon(iconRes)
    navigationIcon?.setTint(ContextCompat.getColor(context, if (isLight) R.color.white else R.color.gray_dark))
    setNavigationOnClickListener { onClick?.invoke() }
}

/**
 * The provider is tied to viewLifecycleOwner and shows only while that owner is RESUMED. It is
 * removed when the view is destroyed, so it must be called after the view exists.
 */
fun Fragment.initParentMenuSearch(@MenuRes menuId: Int, @IdRes searchId: Int, onSearch: (String) -> Unit) {
    try {
        (requireParentFragment() as MenuHost).addMenuProvider(
            object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(menuId, menu)
                }

                // Selecting the search item installs the search listeners and consumes the event.
                // Other items return false so other providers can handle them.
                override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                    searchId -> {
                        menuItem.handleSearchView { onSearch(it) }
                        true
                    }
                    else -> false
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    } catch (e: Exception) {
        // A missing parent fragment, a parent that is not a MenuHost, or a missing view all end
        // here and are only logged.
        Timber.e(e)
    }
}

fun MenuItem.setColor(context: Context, @ColorRes colorRes: Int) {
    this.icon?.setDrawableColor(context, colorRes)
}


/**
 * From API 29, a BlendModeColorFilter with SRC_ATOP is used. Older versions use the deprecated
 * PorterDuff overload with SRC_IN.
 */
fun Drawable.setDrawableColor(context: Context, @ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    else
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * The bundle becomes the start destination's arguments. Making the host the primary navigation
 * fragment lets it receive system back presses first.
 */
fun Fragment.setNavigationController(
    @NavigationRes graphResId: Int,
    view: Int,
    bundle: Bundle = Bundle(),
       show: Boolean = true
): NavHostFragment {

    val navHostFragment = NavHostFragment.create(graphResId, bundle)
    val transction = childFragmentManager.beginTransaction()
            .replace(view, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
   if (show)  transction.show(navHostFragment)
        else transction.hide(navHostFragment)
   // commit only schedules the transaction, so the returned host is not yet attached and has no
   // NavController when this returns.
   transction.commit()
    return navHostFragment
}

/**
 * Works like the Fragment overload, but uses the activity's fragment manager and always shows the
 * host.
 */
fun AppCompatActivity.setNavigationController(
    @NavigationRes graphId: Int,
    containerId: Int,
    args: Bundle
): NavHostFragment{
    val navHostFragment = NavHostFragment.create(graphId, args)
    supportFragmentManager.beginTransaction()
        .replace(containerId, navHostFragment)
        .setPrimaryNavigationFragment(navHostFragment)
        .commit()
    return navHostFragment
}

/**
 * Class names are compared by their last segment. A current destination of "a.b.HomeFragment"
 * matches any fragment whose simple class name is "HomeFragment".
 */
fun AppCompatActivity.isShowingFragment(
    view: Int,
    fragment: Fragment
): Boolean{
    return try {
        findNavController(view).currentDestination?.let { currentDestination ->
            val activeFragmentName = if (currentDestination is FragmentNavigator.Destination){
                // A destination that is not a fragment destination yields an empty name.
                currentDestination.className.split(".").last()
            }else ""
            activeFragmentName == fragment::class.java.simpleName
        } ?: false

    } catch (e: Exception) {
        false
    }
}

fun Fragment.showKeyboardEx() {
    showKeyboard(view)
}

fun View.hideKeyboardClickListener() {
    setOnClickListener { hideKeyboard(this) }
}

fun Fragment.hideKeyboardEx() {
    hideKeyboard(view)
}

/**
 * The title comes from title if given, else from titleRes unless it is -1, else it is empty.
 */
fun AppCompatActivity.initActionBar(
    toolbar: Toolbar,
    title: String? = null,
    @StringRes titleRes: Int = -1,
    @DrawableRes iconRes: Int = R.mipmap.icon_back,
    @ColorRes colorRes: Int = R.color.white,
) {
    setSupportActionBar(toolbar)
    val homeAsUpIndicator = ContextCompat.getDrawable(this, iconRes)
    val actionBar = supportActionBar
    homeAsUpIndicator?.let {
        actionBar?.let {bar->
            it.setTint(ContextCompat.getColor(this, colorRes))
            bar.setHomeAsUpIndicator(it)
        }
    }
    actionBar?.setDisplayShowHomeEnabled(true)
    actionBar?.setDisplayHomeAsUpEnabled(true)
    // Both the title and the home-as-up icon are set only when the activity has a support action
    // bar.
    actionBar?.title = title ?: if (titleRes != -1) getString(titleRes) else ""
}

/**
 * The callback runs on every global layout pass, not only on changes, so it can receive the same
 * value many times in a row.
 */
fun ViewGroup.keyboardListener(callback: (Boolean) -> Unit) {
    viewTreeObserver?.addOnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // For example, a height of 2000 with a visible bottom of 1200 leaves 800 hidden, more than
        // 300, so the keyboard counts as open.
        val screenHeight = rootView.rootView.height
        // the keyboard counts as open when it hides more than 15% of the screen
        if (screenHeight - rect.bottom > screenHeight * 0.15) {
            Timber.d("::::: Keyboard Opened")
            callback(true)
        } else {
            Timber.d("::::: Keyboard Closed")
            callback(false)
        }
    }
}

fun Context.openLinkInExternalBrowser(url: String) {
    try {
        val uriComplaint = Uri.parse(url)
        val openComplaint = Intent(Intent.ACTION_VIEW, uriComplaint)
        // FLAG_ACTIVITY_NEW_TASK is needed because the receiver may not be an Activity.
        openComplaint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(openComplaint)
    } catch (ex: Exception) {
        // A bad URL or a missing handling app is recorded through ErrorHandler, and the user gets
        // no feedback.
        ErrorHandler.saveException("", ex)
    }
}

/**
 * Nothing happens unless the fragment is resumed, so a call made before onResume is dropped.
 * hideFragment below follows the same rule.
 */
fun Fragment.showFragment(fragmentManager: FragmentManager) {
    if (isResumed) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
            .show(this)
            .commit()
    }
}

fun Fragment.hideFragment(fragmentManager: FragmentManager) {
    if (isResumed) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
            .hide(this)
            .commit()
    }
}

/**
 * Skipped while a monkey test is driving the device, so automated runs do not open mail apps.
 */
fun Fragment.feedback(
    settingManager: SettingManager,
) {
    if (!ActivityManager.isUserAMonkey()) {
        val userEmail = settingManager.userEmail

        Intent(ACTION_SENDTO).apply {
            this.putExtra(
                EXTRA_EMAIL,
                arrayOf(getString(R.string.app_name) + " Support <support@helpdesk.example>")
            )
            this.putExtra(
                EXTRA_SUBJECT,
                getString(R.string.app_name) + " " + getString(R.string.feedback_subject)
            )
            this.putExtra(
                EXTRA_TEXT,
                getString(R.string.sent_from, userEmail).trimIndent()
            )
            // ACTION_SENDTO with a bare mailto URI limits the chooser to email apps. The
            // recipient, subject and body come from the extras.
            data = Uri.Builder().scheme("mailto").build()
        }.run {
            val intent = Intent.createChooser(this, getString(R.string.send_mail))
            startActivity(intent)
        }
    }
}

/**
 * onCompleteListener runs only after the review flow was launched. A failed request or a null
 * ReviewInfo means it is never called.
 */
fun Activity.promptForAppRating(
    onCompleteListener: () -> Unit
) {
    if (BuildConfig.isProductionEnvironment) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                reviewInfo?.let {
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener {
                        onCompleteListener()
                    }
                }
            }
        }
    }
}

/**
 * Skipped while SyncWorker is running, so an immediate update does not interrupt a sync.
 */
fun FragmentActivity.promptPlayStoreUpdate(showManualUpdate: () -> Unit) {
    if (BuildConfig.isProductionEnvironment && !SyncWorker.isSyncWorkerRunning(this)) {
        AppUpdateManagerFactory.create(this).run {
            appUpdateInfo.addOnSuccessListener { updateInfo ->
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            // The immediate flow reports back to this activity's onActivityResult
                            // with request code 25. A launch failure falls back to the manual
                            // prompt.
                            startUpdateFlowForResult(
                                updateInfo,
                                AppUpdateType.IMMEDIATE, this@promptPlayStoreUpdate, 25,
                            )
                        } catch (e: java.lang.Exception) {
                            showManualUpdate()
                        }
                    } else {
                        showManualUpdate()
                    }
                }
            }
        }
    }
}

/**
 * The store intent is checked first. If nothing can handle it, error gets an ErrorException with
 * the generic message and no dialog is shown.
 */
fun FragmentActivity.showPlayStoreManualUpdate(error: (throwable: Throwable) -> Unit) {
    val playIntent = Intent(Intent.ACTION_VIEW)
    playIntent.data =
            Uri.parse("market://details?id=com.lorsarix")

    if (playIntent.resolveActivity(packageManager) != null) {
        showYesOrNoDialog(
                R.string.update_available_title,
                R.string.update_available,
                onPositive = {
                    try {
                        startActivity(playIntent)
                    } catch (e: Exception) {
                        error(e)
                    }

                })
    } else {
        error(ErrorException(R.string.generic_error))
    }
}

/**
 * The block always runs on the main thread after waitTime milliseconds. No handle is returned, so
 * the post cannot be cancelled.
 */
fun postDelay(waitTime: Long, post: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(
            {
                post()
            }, waitTime
    )
}

/**
 * NavController.navigate throws when the current destination cannot handle the action. Navigating
 * only when the action resolves turns repeated taps into silent no-ops.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.let { currentDestination->
        currentDestination.getAction(direction.actionId)?.destinationId?.let { action->
            navigate(direction.actionId, direction.arguments, null)
        }
    }
}

/**
 * StateFlow collection never completes, so this suspends until the coroutine is cancelled. The
 * state flow stops its upstream 2000 ms after the last subscriber leaves and resets its replay
 * 2000 ms after that.
 */
suspend fun <T> collector(
        flow: Flow<T>,
        scope: CoroutineScope,
        initial: T,
        collector: FlowCollector<T>
) {

    // A StateFlow starts from initial and skips a value equal to the previous one, so the
    // collector may not see every upstream emission.
    flow.stateIn(
            scope,
            SharingStarted.WhileSubscribed(2000, 2000),
            initial
    ).collect(collector)
}

/**
 * The bundle is cleared in place and returned, so the caller's reference sees the cleared state.
 */
fun Bundle.clearFragmentIfReactNative(fragmentManager: FragmentManager): Bundle {
    if (getBoolean("RN_SCREEN", false)) {
        clear()
    }
    // One React Native fragment anywhere in the manager is enough to clear the bundle, so the loop
    // stops at the first match.
    for (fragment in fragmentManager.fragments) {
        if (fragment.hasReactNative()) {
            clear()
            break
        }
    }
    return this
}

/**
 * Child fragments are searched recursively. Fragments in the parent manager are checked one level
 * only, which includes this fragment itself.
 */
fun Fragment?.hasReactNative(): Boolean {
    if (this == null) return false
    childFragmentManager.fragments.forEach {
        if (it is ReactNativeFragment<*> || it.hasReactNative()) return true
    }
    parentFragmentManager.fragments.forEach {
        if (it is ReactNativeFragment<*>) return true
    }
    return false
}

/**
 * The intent is launched only if an activity resolves it. If none is found at launch time, a toast
 * reports a generic error.
 */
fun Activity.playStoreReview() {
    val intent = Intent()
    intent.data =
            Uri.parse("market://details?id=com.lorsarix")
    if (intent.resolveActivity(packageManager) != null) {
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Timber.w(":::: NO MARKET INSTALLED :::::")
            try {
                Toast.makeText(this, R.string.generic_error, Toast.LENGTH_LONG).show()
            } catch (bad: WindowManager.BadTokenException) {
                // Showing a toast from a finishing activity can throw BadTokenException, which is
                // only logged here.
                Timber.e("Bad window", bad)
            }
        }

    }


}

/**
 * On a back key-down, the result of onBackPressed decides whether the event is consumed; true
 * keeps the dialog's own back handling from seeing it. Key-ups and other keys return false and get
 * default handling.
 */
fun Dialog.handleCancelable(onBackPressed: () -> Boolean) {
    setOnKeyListener { _, keyCode, event ->
        when {
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN -> {
                onBackPressed()
            }

            else -> false
        }
    }

}

/**
 * A null listener clears the click listener; a non-null one is wrapped in OnSingleClickListener.
 */
fun FloatingActionButton.setSingleClickListener(listener: View.OnClickListener?) {
    listener?.let { clickListener ->
        setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                clickListener.onClick(view)
            }
        })
    } ?: this.setOnClickListener(listener)
}


fun AppBarLayout.collapseToolbarHandler(
        initialCollapse: Boolean = false,
        speed: Float = 2.3f,
        isCollapse: (Boolean) -> Unit) {
    var isCollapsed = initialCollapse
    // The bar is expanded only when initialCollapse is false, matching what isCollapse is told
    // first.
    setExpanded(!initialCollapse)
    isCollapse(isCollapsed)
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val newCollapse = speed * abs(verticalOffset) >= totalScrollRange
        // isCollapse fires only when the state flips, not on every offset change.
        if (isCollapsed != newCollapse) {
            isCollapsed = newCollapse
            isCollapse(newCollapse)
        }
    })
}

/**
 * The dialog cannot be cancelled, so closed runs only when OK is pressed.
 */
fun Activity.showLogoutMessage(code:Int, closed: () -> Unit) {
    val builder = MaterialDialog.Builder(this).run {
        title(R.string.dialog_attention)
        canceledOnTouchOutside(false)
        cancelable(false)
        positiveText(R.string.dialog_ok)
        onPositive { dialog, _ ->
            closed()
            dialog.dismiss()
        }
        // Code 1030 selects the "not a member of any accounts" text. Code 1027 and every other
        // code show the forced-logout text. Because content returns the builder, the when result
        // becomes the builder.
        when(code){
            1027->{
                content(R.string.device_forced_logout)
            }

            1030->{
                content(R.string.user_not_member_of_any_accounts)

            }
            else->{
                content(R.string.device_forced_logout)

            }
        }

    }
    builder.show()
}


/**
 * Tablet means a smallest screen width of at least 600 dp. An Application receiver picks this
 * overload over Context.isTablet, which reads a resource flag instead.
 */
fun Application.isTablet(): Boolean {
    return this.resources.configuration.smallestScreenWidthDp >= 600
}

/**
 * The Java-level checks run first, without the busybox check. The native check runs only if they
 * find nothing and RootBeer's native library loads.
 */
fun Application?.isRooted(): Boolean {
    if (this == null) return false
    val rootBeer = RootBeer(applicationContext)
    rootBeer.setLogging(false)
    return if (rootBeer.isRootedWithoutBusyBoxCheck()) {
        true
    } else if (rootBeer.canLoadNativeLibrary()) {
        rootBeer.checkForRootNative()
    } else {
        false
    }
}

/**
 * This does blocking file I/O on the caller's dispatcher and never suspends.
 */
suspend fun Application.databaseExist(name: String): Boolean {
    // java.io.File collapses the doubled slashes, so the path resolves to
    // /data/data/<package>/databases/<name>.
    val path = "//data//" + this.packageName + "//databases//" + name
    val file = File(Environment.getDataDirectory(), path)
    return file.exists()
}

fun Context.isTablet(): Boolean {
    return this.resources.getBoolean(R.bool.isTablet)
}


/**
 * Matches on the full class name of the service. On newer Android versions getRunningServices
 * reports only this app's own services.
 */
fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (runningService in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (service.name == runningService.service.className) {
            return true
        }
    }
    return false
}

fun Context.cancelWorkerByTag(tag: String) {
    WorkManager.getInstance(this).cancelAllWorkByTag(tag)
}

/**
 * The result is truncated, not rounded: 10 dp at a density of 2.625 gives 26.25, which becomes 26.
 */
fun Context.dpToPx(dp: Float): Int {
    val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
    )
    return px.toInt()
}

fun ViewDataBinding.showMessage(msg: String, resId: Int, listener: View.OnClickListener?) {
    root.showMessage(msg, resId, listener)
}

/**
 * On failure, the message goes through showMessage(String), which opens an error alert by default,
 * and null is returned. A successful null result looks the same to the caller. Throwables that are
 * not Exceptions propagate.
 */
fun <T> Result<T>.getOrShowError(binding: ViewDataBinding, context: Context): T? {
    return try {
        getOrThrow()
    } catch (e: Exception) {
        binding.showMessage(e.message(context))
        null
    }
}

/**
 * The first value is always forwarded. After that, a value is forwarded only if it differs by
 * equals from the last one seen. Nulls are recorded but never posted.
 */
fun <T> LiveData<T>.getDistinct(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object : Observer<T> {
        private var initialized = false
        private var lastObj: T? = null
        // For A, A, B, null, B, the result is A, B, then B again, because null became the last
        // value seen. postValue hands values over asynchronously, and quick successive posts keep
        // only the latest.
        override fun onChanged(obj: T) {
            if (!initialized) {
                initialized = true
                lastObj = obj
                obj?.let { distinctLiveData.postValue(obj) }
            } else if ((obj == null && lastObj != null) || obj != lastObj) {
                lastObj = obj
                obj?.let { distinctLiveData.postValue(obj) }
            }
        }
    })
    return distinctLiveData
}

fun Context.getAvailableMemory(): Long {
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // Converts bytes to whole MiB: 1,610,612,736 bytes gives 1536.
    return memoryInfo.availMem / 1048576L
}

/**
 * With a resId other than -1, a quantity of 0 shows that plain string without format arguments.
 * Every other case uses the plural resource.
 */
fun Context.getQuantityString(pluralResId: Int, resId: Int, quantity: Int, vararg args: Any): String {

    return if (resId != -1) {
        if (quantity == 0) {
            getString(resId)
        } else {
            resources.getQuantityString(pluralResId, quantity, *args)
        }
    } else {
        // Here args are spread as format arguments, as in the branch above.
        resources.getQuantityString(pluralResId, quantity, *args)
    }

}

fun Uri.getFilename(context: Context): String? {
    val cursor = context.contentResolver.query(
        this,
        null,
        null,
        null,
        null
    )

    // use closes the cursor. A null cursor, a missing DISPLAY_NAME column or an empty result all
    // give null here.
    val fileName = cursor?.use {
        val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
        if (columnIndex >= 0 && it.moveToFirst()) it.getString(columnIndex) else null
    }
    // Falls back to the last path segment, then to the whole URI string, so the result is never
    // null.
    return fileName ?: this.pathSegments?.let { paths ->
        if (paths.isNotEmpty()) paths[paths.size - 1] else null
    } ?: this.toString()
}

/**
 * A new SimpleDateFormat is built on each call with the default locale. An invalid pattern throws
 * IllegalArgumentException.
 */
fun Calendar.format(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(time)
}

/**
 * For an anchor page with prevKey 2, the refresh key is 3. For a first page with no prevKey and
 * nextKey 2, it is 1. No anchor gives null.
 */
fun <T : BaseEntity> PagingState<Int, T>.publicRefreshKey(): Int? {
    return anchorPosition?.let { anchorPosition ->
        val anchorPage = closestPageToPosition(anchorPosition) ?: return null
        anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }
}

/**
 * Reads the direction resolved on the window's decor view, so it can differ from the locale-based
 * isRTL below.
 */
fun Activity.isRTL(): Boolean{
return  window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * Derives the direction only from the default locale, with no view or window needed.
 */
fun isRTL(): Boolean{
    return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
