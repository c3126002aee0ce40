package com.lorsarix.databinding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.test.core.app.ApplicationProvider
import com.lorsarix.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Every layout of the app's binding classes inflates through its binding (data bindings through
 * DataBindingUtil and the app's mapper, view bindings through their inflate); the mapper picks
 * the binding class and every view the binding looks up by id is found. (No bind runs: the app
 * sets a binding's variables before its first bind.)
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest(private val layout: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts(): List<Array<Any>> =
            R.layout::class.java.fields.map { it.name }
                .filter { javaClass.classLoader!!.getResource(bindingClassName(it).replace('.', '/') + ".class") != null }
                .sorted()
                .map { arrayOf<Any>(it) }

        private fun bindingClassName(layout: String) =
            "com.lorsarix.databinding." + layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
    }

    /** Fragment hosts are not started here: a container keeps its id and tag, without its fragment. */
    private val inflater: LayoutInflater by lazy {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
        LayoutInflater.from(context).cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                    if (name == FragmentContainerView::class.java.name) {
                        FragmentContainerView(context).apply {
                            id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID)
                            tag = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")
                        }
                    } else null

                override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                    onCreateView(null, name, context, attrs)
            }
        }
    }

    @Test
    fun inflatesThroughItsBindingAndFindsItsViews() {
        val bindingClass = Class.forName(bindingClassName(layout))
        val layoutId = R.layout::class.java.getField(layout).getInt(null)
        val parent = FrameLayout(inflater.context)
        if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
            assertTrue("$layout is bound by ${bindingClass.simpleName}", bindingClass.isInstance(binding))
            // every view the Impl looks up by id is in the inflated tree
            val impl = binding.javaClass
            val ids = impl.getDeclaredField("sViewsWithIds").apply { isAccessible = true }.get(null) as SparseIntArray?
            for (i in 0 until (ids?.size() ?: 0)) {
                assertNotNull("$layout: view ${inflater.context.resources.getResourceEntryName(ids!!.keyAt(i))}",
                    binding.root.findViewById<View>(ids.keyAt(i)))
            }
        } else {
            // ViewBinding.bind throws when a view it requires is missing
            val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false)
            for (field in bindingClass.fields) {
                if (!Modifier.isStatic(field.modifiers) && View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$layout: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
