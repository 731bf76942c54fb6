package br.com.telnetia.g2framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileToolsTest {

    @Test
    public void encodedFileDecodesBackWithTheSameKeyInBothVariants() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(), "g2");
        root.mkdirs();
        File source = new File(root, "base.db");
        byte[] conteudo = "SQLite format 3\u0000 tabela veiculo, 40 bytes".getBytes("UTF-8");
        Files.write(source.toPath(), conteudo);

        for (boolean legado : new boolean[]{true, false}) {
            FileTools.saveFileEncode("chave", "g2", "base.data", source, legado);
            byte[] encoded = Files.readAllBytes(new File(root, "base.data").toPath());
            assertFalse(Arrays.equals(conteudo, Arrays.copyOf(encoded, conteudo.length)));

            FileTools.saveFileDecode("chave", "g2", "base.decoded", new File(root, "base.data"), legado);
            assertArrayEquals(conteudo, Files.readAllBytes(new File(root, "base.decoded").toPath()));
        }
    }
}
