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
 * Draws five stars per row. The value reported is the barIndex of the tapped star, passed
 * unchanged to onChange. rating only selects which overlay set is drawn over the fixed base row.
 */
@Composable
fun StarRatingBarComponent(
    rating: Int,
    onChange: (Int) -> Unit
) {
    // Box stacks its children, so the second Row sits over the first. Both use fillMaxWidth and
    // SpaceEvenly, so with five equally sized stars each, every overlay star lands on the base
    // star in the same slot.
    Box {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Base row, drawn the same for every rating. Keep exactly five entries here and in
            // each branch below, or the overlay stars shift out of line with these.
            StarRatingComponent(CatRateMe.getFloatStarRatingFun2, CatRateMe.getBooleanStarRatingFunb, CatRateMe.getIntStarRatingFun, onChange)
            StarRatingComponent(CatRateMe.getFloatStarRatingFunb, CatRateMe.getBooleanStarRatingFunc, CatRateMe.getIntStarRatingFunb, onChange)
            StarRatingComponent(CatRateMe.getFloatStarRatingFunc, CatRateMe.getBooleanStarRatingFune, CatRateMe.getIntStarRatingFunc, onChange)
            StarRatingComponent(CatRateMe.getFloatStarRatingFund, CatRateMe.getBooleanStarRatingFunRow, CatRateMe.getIntStarRatingFund, onChange)
            StarRatingComponent(CatRateMe.getFloatStarRatingFunRow, CatRateMe.getBooleanStarRatingFun, CatRateMe.getIntStarRatingFunf, onChange)
        }
        // Second row is drawn over the first one and depends on the current rating
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Matched by equality against the listed constants, top to bottom. A rating equal to
            // none of them, including any out-of-range value, falls to the else set. If two
            // constants held the same value, only the first matching branch would run.
            when (rating) {
                CatRateMe.getIntEquals -> {
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch, CatRateMe.getBooleanStarRatingBranch, CatRateMe.getIntStarRatingBranch, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch1b, CatRateMe.getBooleanStarRatingBranch1d, CatRateMe.getIntStarRatingBranch1b, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch2e, CatRateMe.getBooleanStarRatingBranch2h, CatRateMe.getIntStarRatingBranch2d, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch3h, CatRateMe.getBooleanStarRatingBranch3l, CatRateMe.getIntStarRatingBranch3e, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch1i, CatRateMe.getBooleanStarRatingBranch4h, CatRateMe.getIntStarRatingBranch5f, onChange)
                }
                CatRateMe.getIntEquals1 -> {
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch1, CatRateMe.getBooleanStarRatingBranch1b, CatRateMe.getIntStarRatingBranch1, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch1c, CatRateMe.getBooleanStarRatingBranch1e, CatRateMe.getIntStarRatingBranch2b, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch1e, CatRateMe.getBooleanStarRatingBranch1h, CatRateMe.getIntStarRatingBranch1d, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch1g, CatRateMe.getBooleanStarRatingBranch1j, CatRateMe.getIntStarRatingBranch1f, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch4j, CatRateMe.getBooleanStarRatingBranch1, CatRateMe.getIntStarRatingBranch4g, onChange)
                }
                CatRateMe.getIntEquals2 -> {
                    StarRatingComponent(CatRateMe.getFloatStarRatingElse1, CatRateMe.getBooleanStarRatingBranch2c, CatRateMe.getIntStarRatingBranch2, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch2d, CatRateMe.getBooleanStarRatingBranch2g, CatRateMe.getIntStarRatingBranch2c, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch2f, CatRateMe.getBooleanStarRatingBranch2i, CatRateMe.getIntStarRatingBranch2e, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch2i, CatRateMe.getBooleanStarRatingBranch2, CatRateMe.getIntStarRatingBranch3g, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch2k, CatRateMe.getBooleanStarRatingBranch3Star5, CatRateMe.getIntStarRatingBranch2j, onChange)
                }
                CatRateMe.getIntEquals3 -> {
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch4Star1, CatRateMe.getBooleanStarRatingBranch4Star1, CatRateMe.getIntStarRatingBranch4Star1, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch4Star2, CatRateMe.getBooleanStarRatingBranch4Star2, CatRateMe.getIntStarRatingBranch4Star2, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch4Star3, CatRateMe.getBooleanStarRatingBranch4Star3, CatRateMe.getIntStarRatingBranch4Star3, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch4Star4, CatRateMe.getBooleanStarRatingBranch4Star4, CatRateMe.getIntStarRatingBranch4Star4, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch4Star5, CatRateMe.getBooleanStarRatingBranch4Star5, CatRateMe.getIntStarRatingBranch4Star5, onChange)
                }
                CatRateMe.getIntEquals4 -> {
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch5Star1, CatRateMe.getBooleanStarRatingBranch5Star1, CatRateMe.getIntStarRatingBranch5Star1, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch5Star2, CatRateMe.getBooleanStarRatingBranch5Star2, CatRateMe.getIntStarRatingBranch5Star2, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch5Star3, CatRateMe.getBooleanStarRatingBranch5Star3, CatRateMe.getIntStarRatingBranch5Star3, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch5Star4, CatRateMe.getBooleanStarRatingBranch5Star4, CatRateMe.getIntStarRatingBranch5Star4, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch5Star5, CatRateMe.getBooleanStarRatingBranch5Star5, CatRateMe.getIntStarRatingBranch5Star5, onChange)
                }
                CatRateMe.getIntEquals5 -> {
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch6Star1, CatRateMe.getBooleanStarRatingBranch6Star1, CatRateMe.getIntStarRatingBranch6Star1, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch6Star2, CatRateMe.getBooleanStarRatingBranch6Star2, CatRateMe.getIntStarRatingBranch6Star2, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch6Star3, CatRateMe.getBooleanStarRatingBranch6Star3, CatRateMe.getIntStarRatingBranch6Star3, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch6Star4, CatRateMe.getBooleanStarRatingBranch6Star4, CatRateMe.getIntStarRatingBranch6Star4, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingBranch6Star5, CatRateMe.getBooleanStarRatingBranch6Star5, CatRateMe.getIntStarRatingBranch6Star5, onChange)
                }
                else -> {
                    // Fallback set for any rating not matched above.
                    StarRatingComponent(CatRateMe.getFloatStarRatingElse2, CatRateMe.getBooleanStarRatingElse, CatRateMe.getIntStarRatingElse, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingElsed, CatRateMe.getBooleanStarRatingElsee, CatRateMe.getIntStarRatingElseb, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingElseb, CatRateMe.getBooleanStarRatingElsec, CatRateMe.getIntStarRatingElsec, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingElsec, CatRateMe.getBooleanStarRatingElsed, CatRateMe.getIntStarRatingElsef, onChange)
                    StarRatingComponent(CatRateMe.getFloatStarRatingElseStar5, CatRateMe.getBooleanStarRatingElseb, CatRateMe.getIntStarRatingElsee, onChange)
                }
            }
        }
    }
}

/**
 * Draws one star whose look is picked from index, and reports barIndex when tapped. index is
 * compared with exact Float equality, so a value that differs only by rounding shows the empty
 * star.
 */
@Composable
fun StarRatingComponent(index: Float, canClick: Boolean = CatRateMe.getBooleanCanClick, barIndex: Int, onClick: (Int) -> Unit) {
    // All three painters are loaded on every composition, whichever one the when below ends up
    // using.
    val starHalf = painterResource(R.drawable.`ic_star_half`)
    val starEmpty = painterResource(R.drawable.`ic_star_empty`)
    val starFilled = painterResource(R.drawable.`ic_star_filled`)
    // Fixed width and height keep every star the same size, which the overlay alignment in
    // StarRatingBarComponent relies on.
    val imageModifier = Modifier
        .width(Dimens.starSize)
        .height(Dimens.starSize)
    // The click target is the whole Column. When canClick is false, the lambda given to
    // customClickable returns without calling onClick.
    Column(
        modifier = Modifier.customClickable { if (canClick) onClick(barIndex) }
    ) {
        // First match wins: filled is checked before half, and anything else is empty.
        when {
            index == CatRateMe.getFloatColumnEquals -> Image(
                painter = starFilled,
                contentDescription = CatRateMe.getStringImageBranch,
                modifier = imageModifier,
                contentScale = ContentScale.Fit
            )
            index == CatRateMe.getFloatEquals1 -> Image(
                painter = starHalf,
                contentDescription = CatRateMe.getStringImageBranch1,
                modifier = imageModifier,
                contentScale = ContentScale.Fit
            )
            else -> Image(
                painter = starEmpty,
                contentDescription = CatRateMe.getStringImageElse,
                modifier = imageModifier,
                contentScale = ContentScale.Fit
            )
        }
    }
}
