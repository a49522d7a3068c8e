// Stand-in for the upload monitor of the measurement service; the code only builds and starts it.
package f2;

public class a0_2 extends UploadComponent {

    public a0_2(L1_2 uploader, int kind) {
        super(uploader);
    }
}
