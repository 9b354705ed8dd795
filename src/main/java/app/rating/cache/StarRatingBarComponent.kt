/*
 * Draws a five-star rating bar in Jetpack Compose from values held in StarRatingCache.INSTANCE and
 * reports taps back through a callback. StarRatingBarComponent stacks two evenly spaced rows of
 * five stars in a Box: a base row that is the same for every rating, and a row chosen by the
 * current rating that is drawn over it. Each star is a StarRatingComponent, which picks a filled,
 * half or empty image by comparing its float against two cached floats. On a tap, it passes its
 * own int to the callback when its boolean allows. No state is kept here: the caller owns the
 * rating and must recompose with a new value for the upper row to change.
 */
package app.rating.cache

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.dimens.Dimens
import app.modifier.customClickable
import com.renlaria.cyvomex.foxsdk.R

/**
 * Takes the rating only to choose which set of cached values feeds the upper row; the base row
 * never depends on it. onChange is handed unchanged to all ten stars, so it receives whichever
 * cached int the tapped star was built with, not the star's position in the row.
 */
@Composable
fun StarRatingBarComponent(
    rating: Int,
    onChange: (Int) -> Unit
) {
    // Box children share one origin, so the second Row is laid out in the same area as the first
    // and drawn after it, on top.
    Box {
        // fillMaxWidth with SpaceEvenly, plus each star being exactly Dimens.starSize wide, puts
        // the five stars of both rows at the same x positions, so each upper star covers the base
        // star beneath it; this holds only while both rows compose five stars.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Base row: the float, boolean and int for each slot come from the cache's Star1 to
            // Star5 fields and do not vary with rating.
            StarRatingComponent(StarRatingCache.INSTANCE.floatStar1, StarRatingCache.INSTANCE.booleanStar1, StarRatingCache.INSTANCE.intStar1, onChange)
            StarRatingComponent(StarRatingCache.INSTANCE.floatStar2, StarRatingCache.INSTANCE.booleanStar2, StarRatingCache.INSTANCE.intStar2, onChange)
            StarRatingComponent(StarRatingCache.INSTANCE.floatStar3, StarRatingCache.INSTANCE.booleanStar3, StarRatingCache.INSTANCE.intStar3, onChange)
            StarRatingComponent(StarRatingCache.INSTANCE.floatStar4, StarRatingCache.INSTANCE.booleanStar4, StarRatingCache.INSTANCE.intStar4, onChange)
            StarRatingComponent(StarRatingCache.INSTANCE.floatStar5, StarRatingCache.INSTANCE.booleanStar5, StarRatingCache.INSTANCE.intStar5, onChange)
        }
        // Second row is drawn over the first one and depends on the current rating
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Branches are tested top to bottom against cached ints rather than literals, so if
            // two of them hold the same value the earlier branch wins. A rating equal to none of
            // intEquals0 to intEquals5 falls to the else set.
            when (rating) {
                StarRatingCache.INSTANCE.intEquals0 -> {
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar1Branch0, StarRatingCache.INSTANCE.booleanStar1Branch0, StarRatingCache.INSTANCE.intStar1Branch0, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar2Branch0, StarRatingCache.INSTANCE.booleanStar2Branch0, StarRatingCache.INSTANCE.intStar2Branch0, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar3Branch0, StarRatingCache.INSTANCE.booleanStar3Branch0, StarRatingCache.INSTANCE.intStar3Branch0, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar4Branch0, StarRatingCache.INSTANCE.booleanStar4Branch0, StarRatingCache.INSTANCE.intStar4Branch0, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar5Branch0, StarRatingCache.INSTANCE.booleanStar5Branch0, StarRatingCache.INSTANCE.intStar5Branch0, onChange)
                }
                StarRatingCache.INSTANCE.intEquals1 -> {
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar1Branch1, StarRatingCache.INSTANCE.booleanStar1Branch1, StarRatingCache.INSTANCE.intStar1Branch1, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar2Branch1, StarRatingCache.INSTANCE.booleanStar2Branch1, StarRatingCache.INSTANCE.intStar2Branch1, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar3Branch1, StarRatingCache.INSTANCE.booleanStar3Branch1, StarRatingCache.INSTANCE.intStar3Branch1, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar4Branch1, StarRatingCache.INSTANCE.booleanStar4Branch1, StarRatingCache.INSTANCE.intStar4Branch1, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar5Branch1, StarRatingCache.INSTANCE.booleanStar5Branch1, StarRatingCache.INSTANCE.intStar5Branch1, onChange)
                }
                StarRatingCache.INSTANCE.intEquals2 -> {
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar1Branch2, StarRatingCache.INSTANCE.booleanStar1Branch2, StarRatingCache.INSTANCE.intStar1Branch2, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar2Branch2, StarRatingCache.INSTANCE.booleanStar2Branch2, StarRatingCache.INSTANCE.intStar2Branch2, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar3Branch2, StarRatingCache.INSTANCE.booleanStar3Branch2, StarRatingCache.INSTANCE.intStar3Branch2, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar4Branch2, StarRatingCache.INSTANCE.booleanStar4Branch2, StarRatingCache.INSTANCE.intStar4Branch2, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar5Branch2, StarRatingCache.INSTANCE.booleanStar5Branch2, StarRatingCache.INSTANCE.intStar5Branch2, onChange)
                }
                StarRatingCache.INSTANCE.intEquals3 -> {
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar1Branch3, StarRatingCache.INSTANCE.booleanStar1Branch3, StarRatingCache.INSTANCE.intStar1Branch3, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar2Branch3, StarRatingCache.INSTANCE.booleanStar2Branch3, StarRatingCache.INSTANCE.intStar2Branch3, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar3Branch3, StarRatingCache.INSTANCE.booleanStar3Branch3, StarRatingCache.INSTANCE.intStar3Branch3, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar4Branch3, StarRatingCache.INSTANCE.booleanStar4Branch3, StarRatingCache.INSTANCE.intStar4Branch3, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar5Branch3, StarRatingCache.INSTANCE.booleanStar5Branch3, StarRatingCache.INSTANCE.intStar5Branch3, onChange)
                }
                StarRatingCache.INSTANCE.intEquals4 -> {
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar1Branch4, StarRatingCache.INSTANCE.booleanStar1Branch4, StarRatingCache.INSTANCE.intStar1Branch4, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar2Branch4, StarRatingCache.INSTANCE.booleanStar2Branch4, StarRatingCache.INSTANCE.intStar2Branch4, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar3Branch4, StarRatingCache.INSTANCE.booleanStar3Branch4, StarRatingCache.INSTANCE.intStar3Branch4, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar4Branch4, StarRatingCache.INSTANCE.booleanStar4Branch4, StarRatingCache.INSTANCE.intStar4Branch4, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar5Branch4, StarRatingCache.INSTANCE.booleanStar5Branch4, StarRatingCache.INSTANCE.intStar5Branch4, onChange)
                }
                StarRatingCache.INSTANCE.intEquals5 -> {
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar1Branch5, StarRatingCache.INSTANCE.booleanStar1Branch5, StarRatingCache.INSTANCE.intStar1Branch5, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar2Branch5, StarRatingCache.INSTANCE.booleanStar2Branch5, StarRatingCache.INSTANCE.intStar2Branch5, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar3Branch5, StarRatingCache.INSTANCE.booleanStar3Branch5, StarRatingCache.INSTANCE.intStar3Branch5, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar4Branch5, StarRatingCache.INSTANCE.booleanStar4Branch5, StarRatingCache.INSTANCE.intStar4Branch5, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar5Branch5, StarRatingCache.INSTANCE.booleanStar5Branch5, StarRatingCache.INSTANCE.intStar5Branch5, onChange)
                }
                else -> {
                    // Fallback set, built with the same five-slot layout as the matched branches,
                    // so the stars still line up over the base row.
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar1Else, StarRatingCache.INSTANCE.booleanStar1Else, StarRatingCache.INSTANCE.intStar1Else, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar2Else, StarRatingCache.INSTANCE.booleanStar2Else, StarRatingCache.INSTANCE.intStar2Else, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar3Else, StarRatingCache.INSTANCE.booleanStar3Else, StarRatingCache.INSTANCE.intStar3Else, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar4Else, StarRatingCache.INSTANCE.booleanStar4Else, StarRatingCache.INSTANCE.intStar4Else, onChange)
                    StarRatingComponent(StarRatingCache.INSTANCE.floatStar5Else, StarRatingCache.INSTANCE.booleanStar5Else, StarRatingCache.INSTANCE.intStar5Else, onChange)
                }
            }
        }
    }
}

/**
 * Renders one star slot as an image inside a clickable Column: index selects the image, canClick
 * gates the tap, and barIndex is the value passed to onClick. Every call in this file passes
 * canClick explicitly, so the default only applies to other callers.
 */
@Composable
fun StarRatingComponent(index: Float, canClick: Boolean = StarRatingCache.INSTANCE.booleanCanClick, barIndex: Int, onClick: (Int) -> Unit) {
    // All three painters are resolved on each composition even though only one is drawn;
    // painterResource is composable, so it cannot be moved into the click lambda.
    val starHalf = painterResource(R.drawable.`ic_star_half`)
    val starEmpty = painterResource(R.drawable.`ic_star_empty`)
    val starFilled = painterResource(R.drawable.`ic_star_filled`)
    // Fixed width and height make every star the same size whichever image is shown, which the
    // alignment of the two stacked rows relies on.
    val imageModifier = Modifier
        .width(Dimens.starSize)
        .height(Dimens.starSize)
    // canClick is read inside the lambda when the tap happens, so a false value makes the tap call
    // nothing here; whatever customClickable itself does with the gesture still applies.
    Column(
        modifier = Modifier.customClickable { if (canClick) onClick(barIndex) }
    ) {
        // Plain Float equality: index must equal the cached float exactly, so a computed value off
        // by rounding error shows the empty star, and NaN never matches. If both cached floats are
        // equal, the filled star wins because it is tested first.
        when {
            index == StarRatingCache.INSTANCE.floatColumnEquals -> Image(
                painter = starFilled,
                contentDescription = StarRatingCache.INSTANCE.stringImageBranch,
                modifier = imageModifier,
                contentScale = ContentScale.Fit
            )
            // Reached only when index differs from floatColumnEquals; a match here shows the half
            // star, and anything else drops to the empty star below.
            index == StarRatingCache.INSTANCE.floatEquals1 -> Image(
                painter = starHalf,
                contentDescription = StarRatingCache.INSTANCE.stringImageBranch1,
                modifier = imageModifier,
                contentScale = ContentScale.Fit
            )
            else -> Image(
                painter = starEmpty,
                contentDescription = StarRatingCache.INSTANCE.stringImageElse,
                modifier = imageModifier,
                contentScale = ContentScale.Fit
            )
        }
    }
}
