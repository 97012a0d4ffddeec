// Stands in for androidx.compose.ui.text.TextStyle: the stand-in runtime's text style.
package androidx.compose.ui.text

typealias TextStyle = unnamed.TextStyleSpec
