/*
 * Implements Density by passing sp and px conversions to the given SpConverter. It keeps density
 * and fontScale as plain values.
 */
package app.density

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: SpConverter
) : Density
{
    // Only Sp values convert. Any other unit type throws IllegalStateException through error().
    override fun convertSpToPx(sp: TextUnit): Float = when (sp.type)
    {
        TextUnitType.Sp -> converter.toPx(sp.value)
        else -> error("Only Sp can convert to Px")
    }
    
    override fun dpToSp(dp: Float): TextUnit = converter.toSp(dp).sp
}
