package app.view

import android.content.Context
import ui.ViewFactory
import ui.ViewType
import ui.Widget
import widget.StyledView

/**
 * Concrete implementation of the <<abstract factory>> for view components.
 */
public object ViewFactoryImpl : ViewFactory {
  /**
   * Any view type other than ViewTypes throws IllegalStateException rather than returning a
   * widget.
   */
  override fun createView(viewType: ViewType, context: Context): Widget {
    return when(viewType) {
      ViewTypes -> StyledView(context, null, 0)
      else -> error("Unsupported view type")
    }
  }
}
