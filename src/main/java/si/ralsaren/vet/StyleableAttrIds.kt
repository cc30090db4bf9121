package si.ralsaren.vet

/**
 * The attribute arrays the custom widgets read with obtainStyledAttributes. The widgets index them by
 * position (viewTitle 20, viewSmallTitle 19, ...), which is the order of res/values/attrs.xml.
 */
object StyleableAttrIds {
    val viewTextSpinnerWithTitle: IntArray = R.styleable.TextSpinnerWithTitle
    val fabHorizontal: IntArray = R.styleable.TextFabHorizontal
}
