/*
 * Counting helpers for element-width patterns. combinations gives binomial coefficients, and
 * countValidPatterns uses them to count the patterns with the same total width that are narrower
 * at the first position where they differ from the given one. Patterns are limited by a maximum
 * element width and an optional rule.
 */
package barcode.pattern;

public abstract class Combinatorics {
    /**
     * Multiplies totalNumber down to larger+1 while dividing by 1, 2, … up to smaller, so each
     * division stays exact. For (5, 2) this gives 5/1=5, then 5*4/2=10, so the result is 10. An
     * iterateNumber of 0 or totalNumber gives 1, and the intermediate product must fit in an int.
     */
    public static int combinations(int totalNumber, int iterateNumber) {
        int remainder = totalNumber - iterateNumber;
        int smaller = remainder > iterateNumber ? iterateNumber : remainder;  //计算量缩小到较小值
        int larger = remainder > iterateNumber ? remainder : iterateNumber;
        int result = 1;
        int j = 1;
        int i = totalNumber;
        while (i > larger) {
            result *= i--;
            if (j <= smaller) {
                result /= j++;
            }
        }
        while (j <= smaller) {
            result /= j++;
        }
        return result;
    }

    public static int countValidPatterns(int[] baseElaneCounts, int baseValue, boolean mustOdd) {
        int totalCount = 0;
        for (int c : baseElaneCounts) {
            totalCount += c;
        }

        int result = 0;
        int length = baseElaneCounts.length;
        int baseModuleSize = 0;
        // Walks every position except the last, counting the patterns that match so far and use a
        // smaller width here. For widths {2,1} with total 3, only {1,2} is counted, giving 1.
        for (int modulesUsed = 0; modulesUsed < length - 1; modulesUsed++) {
            int moduleBit = 1 << modulesUsed;
            // The current position's bit stays set only while width 1 is being tried, or after the
            // loop when its real width is 1; a zero mask therefore means no width-1 element so
            // far.
            baseModuleSize |= moduleBit;
            int eachCount;
            for (eachCount = 1; eachCount < baseElaneCounts[modulesUsed]; eachCount++) {
                int remainingWidth = totalCount - eachCount;
                int remainingModules = length - (modulesUsed + 1);

                // remainingWidth将被分配给remainingModules个格子
                int possiblities = combinations(remainingWidth - 1, remainingModules - 1);

                // With mustOdd, fills where every remaining element is at least 2 wide are
                // removed, so a counted pattern must contain a width-1 element.
                if (mustOdd && baseModuleSize == 0)
                    if (remainingWidth - remainingModules >= remainingModules)
                        possiblities -= combinations(remainingWidth - remainingModules - 1, remainingModules - 1);

                //剩余格子多于一个
                if (remainingModules > 1) {
                    int notSatisfiedTimes = 0;
                    // Counts the fills in which one remaining element is wider than baseValue,
                    // then scales by the number of remaining positions.
                    for (int i = remainingWidth - (remainingModules - 1); i > baseValue; i--)
                        notSatisfiedTimes += combinations(remainingWidth - i - 1, remainingModules - 2);
                    possiblities -= notSatisfiedTimes * (length - 1 - modulesUsed);
                } else if (remainingWidth > baseValue) {
                    possiblities--;
                }
                result += possiblities;
                baseModuleSize &= ~moduleBit;
            }
            // After the inner loop, eachCount equals this position's real width, which is removed
            // from the total left for later positions.
            totalCount -= eachCount;
        }
        return result;
    }
}
