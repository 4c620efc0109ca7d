package wisdom.com.domain.city.uitl;

/**
 * 汉字转拼音. The server sends each community's pinyin (py), so the screens only ask for the
 * instance.
 */
public class CharacterParser {

    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }
}
