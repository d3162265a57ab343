/*
 * Compiles the pattern once; matches requires the whole input to match, not just a substring.
 */
package unnamed;

import java.util.regex.Pattern;

public final class RegexMatcher {
    private final Pattern pattern;

    public RegexMatcher(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
