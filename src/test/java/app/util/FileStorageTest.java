package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's folders and file names: where downloads, documents and faces go. */
@RunWith(RobolectricTestRunner.class)
public class FileStorageTest {

    @Test
    public void aFileInTheWayOfAFolderIsReplacedAndMediaFoldersAreHidden() throws Exception {
        File video = new File(FileStorage.videoDir);
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[] {1});

        String dir = FileStorage.getVideoDir();

        assertEquals(FileStorage.videoDir + File.separator, dir);
        assertTrue(video.isDirectory());
        assertTrue("hidden from the gallery", new File(dir, ".nomedia").exists());
        // The documents' temporary folder is not hidden.
        assertFalse(new File(FileStorage.getDocumentTempDir(), ".nomedia").exists());
    }

    @Test
    public void aFaceIsCopiedUnderItsOwnNameAndAUrlGivesItsExtension() throws Exception {
        File source = new File(FileStorage.getTempFileDir(), "me.png");
        Files.write(source.toPath(), new byte[] {7, 8, 9});

        File copy = FileStorage.copyFaceToFaceDir(source);

        assertEquals(new File(FileStorage.getFaceDir(), "me.png").getAbsolutePath(), copy.getAbsolutePath());
        assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(copy.toPath()));
        assertFalse(FileStorage.copyFaceToFaceDir(new File(source.getParentFile(), "gone.png")).exists());

        assertEquals(".mp4", FileStorage.getFileExtensionFromUrl("https://cdn.example/v/clip.v2.mp4"));
        assertNull(FileStorage.getFileExtensionFromUrl("https://cdn.example/v/clip"));
    }
}
